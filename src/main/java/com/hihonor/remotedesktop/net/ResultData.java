/*
 * Mutable holder for a server result: seven string fields plus a generic result of type T, each
 * field with a getter and a setter.
 */
package com.hihonor.remotedesktop.net;

public class ResultData<T> {
    private String mode;
    private String address;
    private String session;
    private String domain;
    private String openKey;
    private String openID;
    private T result;
    private String message;

    public String getAddress() {
        return address;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * Returns the session field, the same value as getSession; there is no separate license field,
     * so setSession also changes what this returns.
     */
    public String getLicense() {
        return session;
    }

    public String getMessage() {
        return message;
    }

    public String getMode() {
        return mode;
    }

    public String getOpenID() {
        return openID;
    }

    public String getOpenKey() {
        return openKey;
    }

    public T getResult() {
        return result;
    }


    public String getSession() {
        return session;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
