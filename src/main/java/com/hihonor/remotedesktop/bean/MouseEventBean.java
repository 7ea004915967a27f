/*
 * Holds one integer mouse event value, with Lombok-generated accessors and equality.
 */
package com.hihonor.remotedesktop.bean;

import lombok.Data;

@Data
public class MouseEventBean {

    public int event;
}
