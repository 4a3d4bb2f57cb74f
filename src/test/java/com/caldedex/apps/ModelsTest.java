/*
 * Parses hand-written JSON into two response model classes with Gson and checks that nested
 * objects and lists reach the expected getters.
 */
package com.caldedex.apps;

import static org.junit.Assert.assertEquals;

import com.caldedex.apps.NetWork.respond.ChangjiaInfoData;
import com.caldedex.apps.NetWork.respond.GetHkaData;
import com.google.gson.Gson;

import org.junit.Test;

public class ModelsTest {

    @Test
    public void responseModelsParseTheirJson() {
        // "status" is given as the JSON string "1" and read back as the string "1".
        ChangjiaInfoData goods = new Gson().fromJson("{\"status\":\"1\",\"result\":{\"gallery\":[{\"image_url\":\"a.jpg\"}],"
                + "\"goods\":{\"goods_name\":\"金条\"}}}", ChangjiaInfoData.class);
        assertEquals("1", goods.getStatus());
        assertEquals("a.jpg", goods.getResult().getGallery().get(0).getImage_url());
        assertEquals("金条", goods.getResult().getGoods().getGoods_name());
        // Here the result is a list, so get(0) reaches its first entry's nested data object.
        GetHkaData index = new Gson().fromJson("{\"error_code\":0,\"result\":[{\"data\":{\"name\":\"恒生指数\"}}]}", GetHkaData.class);
        assertEquals("恒生指数", index.getResult().get(0).getData().getName());
    }
}
