/*
 * Response body that adds a generic ResultData payload, under data, to the fields BaseResponse
 * carries.
 */
package com.hihonor.remotedesktop.net;

/**
 * DataInfoResponse.
 */
public class DataInfoResponse<T> extends BaseResponse {
    private ResultData<T> data;

    public ResultData<T> getData() {
        return data;
    }

    public void setData(ResultData<T> data) {
        this.data = data;
    }

}
