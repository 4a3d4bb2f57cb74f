/*
 * Mutable holder for a nested record: a top-level message string, a status string and one
 * ResultDTO. ResultDTO groups a typed gallery list, a GoodsDTO with many scalar attributes, a
 * SalesetDTO, a ShopDTO and several loosely typed values. No method here validates, converts or
 * copies anything, so each getter returns exactly the reference or value the matching setter last
 * stored. Reference fields start as null and int or boolean fields start at 0 or false, so a
 * reader cannot tell an unset value from a stored zero or false. No call order is required.
 */
package com.caldedex.apps.NetWork.respond;

import java.util.List;

/**
 * The three top-level fields are independent of one another. Nothing here ties the status string
 * to whether result is null, so callers must check both themselves.
 */
public class ChangjiaInfoData {

    /**
     * Message and status are plain strings, and both are null until set. Any comparison against
     * expected values happens in calling code.
     */
    private String msg;
    /**
     * This is a single nested record, not a list. It stays null until setResult is called, so
     * getResult().getGoods() throws NullPointerException when no result was ever stored.
     */
    private ResultDTO result;
    private String status;

    /**
     * Returns the stored reference as is. Null is possible.
     */
    public String getMsg() {
        return msg;
    }

    public ResultDTO getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any value, null included. No check is made, and a later call simply overwrites the
     * earlier value.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Groups the per-item sections. Most of its fields are declared after the accessors; Java
     * resolves instance fields regardless of where they appear in the text, so moving the
     * declarations changes no behaviour.
     */
    public static class ResultDTO {
        /**
         * The comment field is an unchecked wildcard list, so its elements come back as Object and
         * must be cast by the caller. A wrong cast fails only when the element is used, with a
         * ClassCastException.
         */
        private List<?> comment;
        /**
         * fivgType is kept as a raw string. No set of allowed values is enforced here.
         */
        private String fivgType;
        /**
         * gallery is typed to GalleryDTO, so unlike the wildcard lists its elements can be read
         * without casting. It may still be null or empty; for an empty list, getGallery().get(0)
         * throws IndexOutOfBoundsException.
         */
        private List<GalleryDTO> gallery;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this object's state.
         */
        public List<?> getComment() {
            return comment;
        }

        public String getFivgType() {
            return fivgType;
        }

        public List<GalleryDTO> getGallery() {
            return gallery;
        }

        /**
         * goods, saleset and shop are separate nested objects, and each may be null independently
         * of the others.
         */
        public GoodsDTO getGoods() {
            return goods;
        }

        /**
         * A field with the same name also exists inside GoodsDTO. The two are distinct fields, so
         * setting one does not update the other.
         */
        public List<?> getGoods_attr_list() {
            return goods_attr_list;
        }

        /**
         * isfavorite is an int rather than a boolean, so how any nonzero value is read is left to
         * the caller. An unset value reads as 0.
         */
        public int getIsfavorite() {
            return isfavorite;
        }

        public SalesetDTO getSaleset() {
            return saleset;
        }

        public ShopDTO getShop() {
            return shop;
        }

        /**
         * shop_info and spec_goods_price are typed Object, so whatever was stored (a string, map,
         * list or null) comes back unconverted. Callers must test the type with instanceof before
         * using it.
         */
        public Object getShop_info() {
            return shop_info;
        }

        public Object getSpec_goods_price() {
            return spec_goods_price;
        }

        /**
         * This boolean getter puts the is prefix on a field already named getComments, which gives
         * isGetComments and setGetComments. Renaming the field means renaming both accessors in
         * step.
         */
        public boolean isGetComments() {
            return getComments;
        }

        /**
         * Stores the given list reference without copying it. Later changes the caller makes to
         * that list show through getComment.
         */
        public void setComment(List<?> comment) {
            this.comment = comment;
        }

        public void setFivgType(String fivgType) {
            this.fivgType = fivgType;
        }

        public void setGallery(List<GalleryDTO> gallery) {
            this.gallery = gallery;
        }

        public void setGetComments(boolean getComments) {
            this.getComments = getComments;
        }

        public void setGoods(GoodsDTO goods) {
            this.goods = goods;
        }

        public void setGoods_attr_list(List<?> goods_attr_list) {
            this.goods_attr_list = goods_attr_list;
        }

        /**
         * Stores any int, negatives included. No range check is made.
         */
        public void setIsfavorite(int isfavorite) {
            this.isfavorite = isfavorite;
        }

        public void setSaleset(SalesetDTO saleset) {
            this.saleset = saleset;
        }

        public void setShop(ShopDTO shop) {
            this.shop = shop;
        }

        public void setShop_info(Object shop_info) {
            this.shop_info = shop_info;
        }

        public void setSpec_goods_price(Object spec_goods_price) {
            this.spec_goods_price = spec_goods_price;
        }

        /**
         * These fields have no initializers, so they start at false, null and 0 until their
         * setters run.
         */
        private boolean getComments;
        private GoodsDTO goods;
        private List<?> goods_attr_list;
        private SalesetDTO saleset;
        private Object shop_info;
        private ShopDTO shop;
        private int isfavorite;
        private Object spec_goods_price;

        /**
         * Each gallery entry holds a single image_url string. No format check is made, so an empty
         * or relative string is stored as given.
         */
        public static class GalleryDTO {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }

        /**
         * A flat record of goods attributes with mixed types. Some numeric-looking values, such as
         * store_count, shop_price, cost_price and click_count, are Strings, while others, such as
         * market_price, sales_sum and brand_id, are ints. Arithmetic on the String ones needs
         * parsing first: Double.parseDouble("12.50") gives 12.5, while a non-numeric or empty
         * string throws NumberFormatException.
         */
        public static class GoodsDTO {
            /**
             * goods_id and store_id are Strings, while brand_id, cat_id1 to cat_id3 and
             * suppliers_id are ints. Comparing values across these types needs explicit
             * conversion; for example, "7" only equals 7 after Integer.parseInt.
             */
            private String goods_id;
            private int brand_id;
            private String store_count;
            private int cat_id1;
            private int cat_id2;
            private int cat_id3;
            private String store_id;
            private int goods_type;
            private int suppliers_id;
            private String goods_sn;
            private String goods_name;
            private String goods_content;
            private String original_img;
            /**
             * shop_price and cost_price are Strings, while market_price is an int. An int cannot
             * keep a fractional part, so only the String fields can carry a value like "19.99"
             * unchanged.
             */
            private String shop_price;
            private String cost_price;
            private int market_price;
            /**
             * keywords and keywords1 are two separate strings. Nothing here merges or compares
             * them.
             */
            private String keywords;
            private String keywords1;
            private int sales_sum;
            private String collect_sum;
            private String click_count;
            /**
             * is_new, is_hot, is_real, is_free_shipping and is_recommend are flags stored as
             * Strings, not booleans. Whatever text was stored comes back, and callers compare that
             * text themselves.
             */
            private String is_new;
            private String is_hot;
            private String prom_type;
            private int prom_id;
            /**
             * last_update and on_time are ints, which hold at most 2147483647, so any larger
             * number cannot be stored in them.
             */
            private int last_update;
            private String shipping_area_ids;
            private String is_real;
            private String is_free_shipping;
            private String video_url;
            private String credit;
            private String cash;
            private int distribut;
            private String give_integral;
            private int exchange_integral;
            private String is_recommend;
            /**
             * usermaxbuy, maxbuy and minbuy are Strings. Nothing checks that minbuy is at most
             * maxbuy, so any pair of values is accepted.
             */
            private String usermaxbuy;
            private String maxbuy;
            private String minbuy;
            private String seven;
            private String istime;
            /**
             * timestart and timeend are Strings, so no date parsing or ordering check happens
             * here. A timestart later than timeend is stored without error.
             */
            private String timestart;
            private String timeend;
            /**
             * order_goodscount is typed Object, as is en_goods_name, so stored values come back
             * unconverted and need instanceof checks before use.
             */
            private Object order_goodscount;
            private String weight;
            private String unit;
            private String repair;
            private String invoice;
            private String quality;
            private String sort;
            private String showtotal;
            private String uniacid;
            private String salesreal;
            private int store_cat_id1;
            private int store_cat_id2;
            private String diyformid;
            private String diyformtype;
            private Object en_goods_name;
            private String storeids;
            private int spu;
            private int sku;
            /**
             * is_on_sale is the only boolean in GoodsDTO. It defaults to false, so an object never
             * given this value reads as false.
             */
            private boolean is_on_sale;
            private int comment_count;
            private int on_time;
            /**
             * is_3d is an int, unlike is_on_sale. How zero and nonzero are read is left to the
             * caller.
             */
            private int is_3d;
            private String goods_remark;
            private int goods_state;
            /**
             * thumb_url3D is a typed List<String>. Its getter returns the stored list itself,
             * which may be null, so check before iterating.
             */
            private List<String> thumb_url3D;
            private List<?> goods_attr_list;
            /**
             * goods_spec_list is typed Object rather than List, so even a list value must be cast
             * before it can be indexed.
             */
            private Object goods_spec_list;

            /**
             * The accessors below are ordered alphabetically rather than by field, and each one
             * only reads or writes its own field.
             */
            public int getBrand_id() {
                return brand_id;
            }

            public String getCash() {
                return cash;
            }

            public int getCat_id1() {
                return cat_id1;
            }

            public int getCat_id2() {
                return cat_id2;
            }

            public int getCat_id3() {
                return cat_id3;
            }

            public String getClick_count() {
                return click_count;
            }

            public String getCollect_sum() {
                return collect_sum;
            }

            public int getComment_count() {
                return comment_count;
            }

            public String getCost_price() {
                return cost_price;
            }

            public String getCredit() {
                return credit;
            }

            public int getDistribut() {
                return distribut;
            }

            public String getDiyformid() {
                return diyformid;
            }

            public String getDiyformtype() {
                return diyformtype;
            }

            public Object getEn_goods_name() {
                return en_goods_name;
            }

            public int getExchange_integral() {
                return exchange_integral;
            }

            public String getGive_integral() {
                return give_integral;
            }

            public List<?> getGoods_attr_list() {
                return goods_attr_list;
            }

            public String getGoods_content() {
                return goods_content;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_remark() {
                return goods_remark;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public Object getGoods_spec_list() {
                return goods_spec_list;
            }

            public int getGoods_state() {
                return goods_state;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public String getInvoice() {
                return invoice;
            }

            public int getIs_3d() {
                return is_3d;
            }

            public String getIs_free_shipping() {
                return is_free_shipping;
            }

            public String getIs_hot() {
                return is_hot;
            }

            public String getIs_new() {
                return is_new;
            }

            public String getIs_real() {
                return is_real;
            }

            public String getIs_recommend() {
                return is_recommend;
            }

            public String getIstime() {
                return istime;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getKeywords1() {
                return keywords1;
            }

            public int getLast_update() {
                return last_update;
            }

            public int getMarket_price() {
                return market_price;
            }

            public String getMaxbuy() {
                return maxbuy;
            }

            public String getMinbuy() {
                return minbuy;
            }

            public int getOn_time() {
                return on_time;
            }

            public Object getOrder_goodscount() {
                return order_goodscount;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public int getProm_id() {
                return prom_id;
            }

            public String getProm_type() {
                return prom_type;
            }

            public String getQuality() {
                return quality;
            }

            public String getRepair() {
                return repair;
            }

            public int getSales_sum() {
                return sales_sum;
            }

            public String getSalesreal() {
                return salesreal;
            }

            public String getSeven() {
                return seven;
            }

            public String getShipping_area_ids() {
                return shipping_area_ids;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getShowtotal() {
                return showtotal;
            }

            public int getSku() {
                return sku;
            }

            public String getSort() {
                return sort;
            }

            public int getSpu() {
                return spu;
            }

            public int getStore_cat_id1() {
                return store_cat_id1;
            }

            public int getStore_cat_id2() {
                return store_cat_id2;
            }

            public String getStore_count() {
                return store_count;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStoreids() {
                return storeids;
            }

            public int getSuppliers_id() {
                return suppliers_id;
            }

            public List<String> getThumb_url3D() {
                return thumb_url3D;
            }

            public String getTimeend() {
                return timeend;
            }

            public String getTimestart() {
                return timestart;
            }

            public String getUniacid() {
                return uniacid;
            }

            public String getUnit() {
                return unit;
            }

            public String getUsermaxbuy() {
                return usermaxbuy;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getWeight() {
                return weight;
            }

            /**
             * The is getter prefix combines with the field's own is_ prefix to give isIs_on_sale,
             * and setIs_on_sale matches it. Both must change together if the field is renamed.
             */
            public boolean isIs_on_sale() {
                return is_on_sale;
            }

            /**
             * Each setter overwrites its field with no check, so values are stored exactly as
             * passed, including null for reference types.
             */
            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }

            public void setCat_id1(int cat_id1) {
                this.cat_id1 = cat_id1;
            }

            public void setCat_id2(int cat_id2) {
                this.cat_id2 = cat_id2;
            }

            public void setCat_id3(int cat_id3) {
                this.cat_id3 = cat_id3;
            }

            public void setClick_count(String click_count) {
                this.click_count = click_count;
            }

            public void setCollect_sum(String collect_sum) {
                this.collect_sum = collect_sum;
            }

            public void setComment_count(int comment_count) {
                this.comment_count = comment_count;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public void setDistribut(int distribut) {
                this.distribut = distribut;
            }

            public void setDiyformid(String diyformid) {
                this.diyformid = diyformid;
            }

            public void setDiyformtype(String diyformtype) {
                this.diyformtype = diyformtype;
            }

            public void setEn_goods_name(Object en_goods_name) {
                this.en_goods_name = en_goods_name;
            }

            public void setExchange_integral(int exchange_integral) {
                this.exchange_integral = exchange_integral;
            }

            public void setGive_integral(String give_integral) {
                this.give_integral = give_integral;
            }

            public void setGoods_attr_list(List<?> goods_attr_list) {
                this.goods_attr_list = goods_attr_list;
            }

            public void setGoods_content(String goods_content) {
                this.goods_content = goods_content;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public void setGoods_spec_list(Object goods_spec_list) {
                this.goods_spec_list = goods_spec_list;
            }

            public void setGoods_state(int goods_state) {
                this.goods_state = goods_state;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public void setInvoice(String invoice) {
                this.invoice = invoice;
            }

            public void setIs_3d(int is_3d) {
                this.is_3d = is_3d;
            }

            public void setIs_free_shipping(String is_free_shipping) {
                this.is_free_shipping = is_free_shipping;
            }

            public void setIs_hot(String is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_new(String is_new) {
                this.is_new = is_new;
            }

            public void setIs_on_sale(boolean is_on_sale) {
                this.is_on_sale = is_on_sale;
            }

            public void setIs_real(String is_real) {
                this.is_real = is_real;
            }

            public void setIs_recommend(String is_recommend) {
                this.is_recommend = is_recommend;
            }

            public void setIstime(String istime) {
                this.istime = istime;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setKeywords1(String keywords1) {
                this.keywords1 = keywords1;
            }

            public void setLast_update(int last_update) {
                this.last_update = last_update;
            }

            public void setMarket_price(int market_price) {
                this.market_price = market_price;
            }

            public void setMaxbuy(String maxbuy) {
                this.maxbuy = maxbuy;
            }

            public void setMinbuy(String minbuy) {
                this.minbuy = minbuy;
            }

            public void setOn_time(int on_time) {
                this.on_time = on_time;
            }

            public void setOrder_goodscount(Object order_goodscount) {
                this.order_goodscount = order_goodscount;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public void setProm_id(int prom_id) {
                this.prom_id = prom_id;
            }

            public void setProm_type(String prom_type) {
                this.prom_type = prom_type;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setRepair(String repair) {
                this.repair = repair;
            }

            public void setSales_sum(int sales_sum) {
                this.sales_sum = sales_sum;
            }

            public void setSalesreal(String salesreal) {
                this.salesreal = salesreal;
            }

            public void setSeven(String seven) {
                this.seven = seven;
            }

            public void setShipping_area_ids(String shipping_area_ids) {
                this.shipping_area_ids = shipping_area_ids;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setShowtotal(String showtotal) {
                this.showtotal = showtotal;
            }

            public void setSku(int sku) {
                this.sku = sku;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setSpu(int spu) {
                this.spu = spu;
            }

            public void setStore_cat_id1(int store_cat_id1) {
                this.store_cat_id1 = store_cat_id1;
            }

            public void setStore_cat_id2(int store_cat_id2) {
                this.store_cat_id2 = store_cat_id2;
            }

            public void setStore_count(String store_count) {
                this.store_count = store_count;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setStoreids(String storeids) {
                this.storeids = storeids;
            }

            public void setSuppliers_id(int suppliers_id) {
                this.suppliers_id = suppliers_id;
            }

            public void setThumb_url3D(List<String> thumb_url3D) {
                this.thumb_url3D = thumb_url3D;
            }

            public void setTimeend(String timeend) {
                this.timeend = timeend;
            }

            public void setTimestart(String timestart) {
                this.timestart = timestart;
            }

            public void setUniacid(String uniacid) {
                this.uniacid = uniacid;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUsermaxbuy(String usermaxbuy) {
                this.usermaxbuy = usermaxbuy;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }


        /**
         * Wraps a single wildcard list. getEnoughs may return null, and its elements must be cast
         * by the caller.
         */
        public static class SalesetDTO {
            private List<?> enoughs;

            public List<?> getEnoughs() {
                return enoughs;
            }

            /**
             * Stores the caller's list reference directly, so changes to that list remain visible
             * here.
             */
            public void setEnoughs(List<?> enoughs) {
                this.enoughs = enoughs;
            }
        }



        /**
         * Button texts and URLs are typed String, while desc, description, id, logo and shopname
         * are typed Object. The Object fields come back as stored, so callers must check their
         * runtime type before converting, even for id.
         */
        public static class ShopDTO {
            private String btntext1;
            private String btntext2;
            /**
             * The URL fields are plain strings. Nothing checks that they are well-formed.
             */
            private String btnurl1;
            private String btnurl2;
            private Object desc;
            private Object description;
            private Object id;
            private Object logo;
            /**
             * merchname is a String while shopname is an Object, so comparing the two requires
             * converting shopname first.
             */
            private String merchname;
            private Object shopname;

            public String getBtntext1() {
                return btntext1;
            }

            public String getBtntext2() {
                return btntext2;
            }

            public String getBtnurl1() {
                return btnurl1;
            }

            public String getBtnurl2() {
                return btnurl2;
            }

            public Object getDesc() {
                return desc;
            }

            public Object getDescription() {
                return description;
            }

            public Object getId() {
                return id;
            }

            public Object getLogo() {
                return logo;
            }

            public String getMerchname() {
                return merchname;
            }

            public Object getShopname() {
                return shopname;
            }

            /**
             * Setters accept null and overwrite without checks. The paired button text and URL
             * fields are set independently, so one may be present without the other.
             */
            public void setBtntext1(String btntext1) {
                this.btntext1 = btntext1;
            }

            public void setBtntext2(String btntext2) {
                this.btntext2 = btntext2;
            }

            public void setBtnurl1(String btnurl1) {
                this.btnurl1 = btnurl1;
            }

            public void setBtnurl2(String btnurl2) {
                this.btnurl2 = btnurl2;
            }

            /**
             * Any object may be stored here. Getters return the same reference, not a copy.
             */
            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public void setMerchname(String merchname) {
                this.merchname = merchname;
            }

            /**
             * Storing a non-String value here is allowed by the Object type, and callers reading
             * it must handle that.
             */
            public void setShopname(Object shopname) {
                this.shopname = shopname;
            }
        }
    }
}
