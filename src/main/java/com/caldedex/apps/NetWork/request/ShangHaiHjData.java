package com.caldedex.apps.NetWork.request;

import java.util.List;

/**
 * The answer of the gold price API (gold/shgold, hkgold, bank, london): one market's quotes.
 */
public class ShangHaiHjData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One quoted product.
     */
    public static class ResultBean {
        private String typename;
        private String price;
        private String changepercent;

        public String getTypename() {
            return typename;
        }

        public String getPrice() {
            return price;
        }

        public String getChangepercent() {
            return changepercent;
        }
    }
}
