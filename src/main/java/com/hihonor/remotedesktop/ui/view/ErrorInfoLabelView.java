package com.hihonor.remotedesktop.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hihonor.remotedesktop.phone.R;

import unnamed.Logger2;

/***
 * custom view: error info label
 *
 */
public class ErrorInfoLabelView extends RelativeLayout {

    /**
     * error info
     */
    public enum ErrorType {
        /**
         * show set network button
         */
        SET_NETWORK,

        /**
         * show retry button
         */
        CONNECT_AGAIN,

        /**
         * only show tips
         */
        SHOW_TEXT
    }

    private TextView tipsText;

    private LinearLayout setNetworkLayout;
    private ErrorType errorType;

    public ErrorInfoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.network_error, this);
        bindViews();
        setDefaultType();
    }

    /**
     * set the default tips type
     */
    private void setDefaultType() {
        // A fresh view reports SET_NETWORK until showError is called.
        errorType = ErrorType.SET_NETWORK;
    }

    /**
     * bind Views
     */
    private void bindViews() {
        tipsText = findViewById(R.id.network_tv_tips);
        setNetworkLayout = findViewById(R.id.set_network_layout);
    }

    /**
     * show tips and set button by ErrorType
     *
     * @param errorTips tips text string
     * @param errorType enum ErrorType: to set button
     */
    public void showError(String errorTips, ErrorType errorType) {
        tipsText.setText(errorTips);
        // Only SET_NETWORK shows the set-network button; CONNECT_AGAIN and SHOW_TEXT hide it and
        // differ only in the stored type.
        if (errorType == ErrorType.SET_NETWORK) {
            setNetworkLayout.setVisibility(View.VISIBLE);
        } else if (errorType == ErrorType.CONNECT_AGAIN || errorType == ErrorType.SHOW_TEXT) {
            setNetworkLayout.setVisibility(View.GONE);
        } else {
            // Reached only for null, which is still stored as the current type below.
            Logger2.warn("ErrorInfoLabelView", "out of ErrorType enum");
        }
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
