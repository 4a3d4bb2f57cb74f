/*
 * Mutable holder for an int error code, a reason string, a resultcode string and a list of
 * ResultBean entries. Each ResultBean groups one DataBean, one GopictureBean and one
 * HengshengDataBean. All values, including the numeric-looking ones in the nested beans, are kept
 * exactly as given, since no method parses, validates or copies. Unset references read as null and
 * error_code reads as 0, so a zero cannot be told apart from an unset code.
 */
package com.caldedex.apps.NetWork.respond;

import java.util.List;

/**
 * The two status fields, error_code as an int and resultcode as a String, are stored
 * independently. Nothing keeps them consistent, so callers choose which one to test.
 */
public class GetHkaData {

    private int error_code;
    private String reason;
    /**
     * The list may be null or empty; in those cases getResult().get(0) fails with
     * NullPointerException or IndexOutOfBoundsException.
     */
    private List<ResultBean> result;
    private String resultcode;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are visible on this
     * object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public String getResultcode() {
        return resultcode;
    }

    /**
     * Stores any int, with no range check; 0 is also the value when this setter is never called.
     */
    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    /**
     * Each entry holds three independent nested beans, and any of them may be null when not set.
     */
    public static class ResultBean {
        private DataBean data;
        private GopictureBean gopicture;
        private HengshengDataBean hengsheng_data;

        public DataBean getData() {
            return data;
        }

        public GopictureBean getGopicture() {
            return gopicture;
        }

        public HengshengDataBean getHengsheng_data() {
            return hengsheng_data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGopicture(GopictureBean gopicture) {
            this.gopicture = gopicture;
        }

        public void setHengsheng_data(HengshengDataBean hengsheng_data) {
            this.hengsheng_data = hengsheng_data;
        }

        /**
         * Every field of this bean is a String, so any numeric use requires parsing by the caller.
         * For example, Double.parseDouble("3.25") yields 3.25, while an empty or non-numeric
         * string throws NumberFormatException.
         */
        public static class DataBean {
            /**
             * time and date are separate strings. Nothing combines them or checks their format.
             */
            private String time;
            private String uppic;
            private String priearn;
            private String lastestpri;
            private String minpri;
            private String traAmount;
            private String maxpri;
            private String gid;
            private String name;
            private String openpri;
            private String limit;
            private String date;
            private String outpic;
            private String inpic;
            private String traNumber;
            private String ename;
            private String formpri;
            /**
             * min52 and max52 are independent strings. Nothing checks how they relate, so any pair
             * is stored as given.
             */
            private String min52;
            private String max52;

            public String getTime() {
                return time;
            }

            public String getUppic() {
                return uppic;
            }

            public String getPriearn() {
                return priearn;
            }

            public String getLastestpri() {
                return lastestpri;
            }

            public String getMinpri() {
                return minpri;
            }

            public String getTraAmount() {
                return traAmount;
            }

            public String getMaxpri() {
                return maxpri;
            }

            public String getGid() {
                return gid;
            }

            public String getName() {
                return name;
            }

            public String getOpenpri() {
                return openpri;
            }

            public String getLimit() {
                return limit;
            }

            public String getDate() {
                return date;
            }

            public String getOutpic() {
                return outpic;
            }

            public String getInpic() {
                return inpic;
            }

            public String getTraNumber() {
                return traNumber;
            }

            public String getEname() {
                return ename;
            }

            public String getFormpri() {
                return formpri;
            }

            public String getMin52() {
                return min52;
            }

            public String getMax52() {
                return max52;
            }

            /**
             * Setters overwrite their field without checks, and null is accepted.
             */
            public void setTime(String time) {
                this.time = time;
            }

            public void setUppic(String uppic) {
                this.uppic = uppic;
            }

            public void setPriearn(String priearn) {
                this.priearn = priearn;
            }

            public void setLastestpri(String lastestpri) {
                this.lastestpri = lastestpri;
            }

            public void setMinpri(String minpri) {
                this.minpri = minpri;
            }

            public void setTraAmount(String traAmount) {
                this.traAmount = traAmount;
            }

            public void setMaxpri(String maxpri) {
                this.maxpri = maxpri;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpenpri(String openpri) {
                this.openpri = openpri;
            }

            public void setLimit(String limit) {
                this.limit = limit;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setOutpic(String outpic) {
                this.outpic = outpic;
            }

            public void setInpic(String inpic) {
                this.inpic = inpic;
            }

            public void setTraNumber(String traNumber) {
                this.traNumber = traNumber;
            }

            public void setEname(String ename) {
                this.ename = ename;
            }

            public void setFormpri(String formpri) {
                this.formpri = formpri;
            }

            public void setMin52(String min52) {
                this.min52 = min52;
            }

            public void setMax52(String max52) {
                this.max52 = max52;
            }
        }

        /**
         * Holds four URL strings as given. No format check is made, and any of them may be null.
         */
        public static class GopictureBean {
            private String minurl;
            private String weekurl;
            private String monthurl;
            private String dayurl;

            public String getMinurl() {
                return minurl;
            }

            public String getWeekurl() {
                return weekurl;
            }

            public String getMonthurl() {
                return monthurl;
            }

            public String getDayurl() {
                return dayurl;
            }

            public void setMinurl(String minurl) {
                this.minurl = minurl;
            }

            public void setWeekurl(String weekurl) {
                this.weekurl = weekurl;
            }

            public void setMonthurl(String monthurl) {
                this.monthurl = monthurl;
            }

            public void setDayurl(String dayurl) {
                this.dayurl = dayurl;
            }
        }

        /**
         * Uses a subset of DataBean's field names with the same String types, but it is a separate
         * class. Moving values between the two beans means copying each field by hand.
         */
        public static class HengshengDataBean {
            private String time;
            private String date;
            private String uppic;
            private String openpri;
            private String limit;
            private String minpri;
            private String traAmount;
            private String maxpri;
            private String formpri;
            /**
             * Same name and type as the DataBean field, but it is stored separately, so the two
             * values can differ.
             */
            private String lastestpri;
            private String min52;
            private String max52;

            public String getTime() {
                return time;
            }

            public String getDate() {
                return date;
            }

            public String getUppic() {
                return uppic;
            }

            public String getOpenpri() {
                return openpri;
            }

            public String getLimit() {
                return limit;
            }

            public String getMinpri() {
                return minpri;
            }

            public String getTraAmount() {
                return traAmount;
            }

            public String getMaxpri() {
                return maxpri;
            }

            public String getFormpri() {
                return formpri;
            }

            public String getLastestpri() {
                return lastestpri;
            }

            public String getMin52() {
                return min52;
            }

            public String getMax52() {
                return max52;
            }

            /**
             * Like the other setters here, this stores the string unchanged, and callers do any
             * parsing when they read it back.
             */
            public void setTime(String time) {
                this.time = time;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setUppic(String uppic) {
                this.uppic = uppic;
            }

            public void setOpenpri(String openpri) {
                this.openpri = openpri;
            }

            public void setLimit(String limit) {
                this.limit = limit;
            }

            public void setMinpri(String minpri) {
                this.minpri = minpri;
            }

            public void setTraAmount(String traAmount) {
                this.traAmount = traAmount;
            }

            public void setMaxpri(String maxpri) {
                this.maxpri = maxpri;
            }

            public void setFormpri(String formpri) {
                this.formpri = formpri;
            }

            public void setLastestpri(String lastestpri) {
                this.lastestpri = lastestpri;
            }

            public void setMin52(String min52) {
                this.min52 = min52;
            }

            public void setMax52(String max52) {
                this.max52 = max52;
            }
        }
    }
}
