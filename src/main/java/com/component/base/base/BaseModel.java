/*
 * Data holder for one h5_url string, with a getter and a setter.
 */
package com.component.base.base;

public class BaseModel {
    private String h5_url;

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
