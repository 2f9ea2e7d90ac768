/*
 * Mutable response wrapper that pairs an untyped data payload with a Status holding an integer
 * code and a description string. Callers must cast data themselves, since it is stored as Object.
 */
package com.component.base.base.bean;

public class BaseStringResponse {

    private Object data;
    private Status status;

    public Object getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints only data and leaves out the status, so a logged response hides its code.
        return "data=" + data;
    }

    public static class Status {

        private int code;
        private String status_des;

        /**
         * The no-argument constructor leaves code at 0 and the description null until the setters
         * run.
         */
        public Status() {

        }

        public Status(int code, String status_des) {
            this.code = code;
            this.status_des = status_des;
        }

        public int getCode() {
            return code;
        }

        public String getStatus_des() {
            return status_des;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setStatus_des(String status_des) {
            this.status_des = status_des;
        }

        @Override
        public String toString() {
            return "Status{" +
                    "code=" + code +
                    ", status_des='" + status_des + '\'' +
                    '}';
        }
    }
}
