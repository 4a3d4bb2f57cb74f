package com.caldedex.apps.NetWork.respond;

import java.util.List;

/**
 * The answer of App/getAppButton: one page of the shop's search keywords.
 */
public class HomeData {

    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /**
         * The keyword, sent to HomeInfoActivity as its "name" extra.
         */
        private String string;

        public String getString() {
            return string;
        }
    }
}
