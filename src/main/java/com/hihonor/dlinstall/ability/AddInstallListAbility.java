/*
 * Sends package names under command flag 9, with 10000L passed to the superclass. The reply comes
 * back through the listener binder placed in the request bundle, which stores a Boolean
 * ResponseData in mResult.a and then runs mResult.b.
 */
package com.hihonor.dlinstall.ability;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.dlinstall.ability.base.AbstractAbility;
import com.hihonor.dlinstall.ability.base.ResponseData;
import com.hihonor.dlinstall.ipc.m;
import com.hihonor.dlinstall.ipc.p;

import java.util.ArrayList;
import java.util.List;

public class AddInstallListAbility extends AbstractAbility<List<String>, Boolean> {

    public AddInstallListAbility(Context context, List<String> packageNames) {
        super(context, packageNames, 10000L);
    }

    @Override
    public int commandFlag() {
        return 9;
    }

    @Override
    public Bundle buildRequestBundle() {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList, which is Serializable; the List type alone does not promise
        // that.
        bundle.putSerializable("key_package_name_list", new ArrayList<>(params));
        bundle.putBinder("key_listener", new p.a() {
            @Override
            public void onQueryResult(Bundle bundle) {
                int errorCode = bundle.getInt("key_error_code");
                String errorMsg = bundle.getString("key_error_message");
                m.c result = mResult;
                // Code 0 maps to true; a reply without key_error_code also reads as 0 from getInt,
                // so it counts as success.
                result.a = new ResponseData<>(errorCode == 0, errorCode, errorMsg);
                result.b.run();
            }
        });
        return bundle;
    }
}
