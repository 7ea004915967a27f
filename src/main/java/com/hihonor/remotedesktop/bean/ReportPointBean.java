/*
 * Describes one reported event: an action name, a long timestamp and a nested payload holding an
 * int level, a time string and a message. Each field can be filled through a constructor or
 * through setters.
 */
package com.hihonor.remotedesktop.bean;

public class ReportPointBean {
    private String action;
    private long timestamp;
    private Payload payload;

    /**
     * Leaves action and payload null and timestamp at 0; the setters fill the fields in
     * afterwards.
     */
    public ReportPointBean() {
    }

    public ReportPointBean(String action, long timestamp, Payload payload) {
        this.action = action;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public String getAction() {
        return action;
    }

    public Payload getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class Payload {

        private int level;

        private String message;

        private String time;

        public Payload() {
        }

        /**
         * The parameters come in the order level, time, message, which differs from the field
         * order (level, message, time), so callers must not pass arguments in field order.
         */
        public Payload(int level, String time, String message) {
            this.level = level;
            this.time = time;
            this.message = message;
        }

        public int getLevel() {
            return level;
        }

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
