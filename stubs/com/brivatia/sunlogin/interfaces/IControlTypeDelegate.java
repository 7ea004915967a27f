// Stand-in for the remote-control SDK's IControlTypeDelegate (com.brivatia.sunlogin.interfaces):
// the control and input types the app asks the SDK to use.
package com.brivatia.sunlogin.interfaces;

public interface IControlTypeDelegate {
    int getControlType();

    int getInputType();
}
