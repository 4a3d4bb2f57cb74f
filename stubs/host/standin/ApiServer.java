// Stand-in for the app's two outside APIs (not the real servers): the shop API (App/getAppButton,
// App/getLGoods) and the gold price API (gold/shgold, hkgold, bank, london). It serves HTTPS on
// 127.0.0.1:443 with the certificate that the build makes (-Dstandin.keystore), and answers from
// api-data.json beside it; the JVM's hosts file points the two host names here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer implements HttpHandler {
    /** The request addresses served so far, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final JsonObject data;
    private final HttpsServer server;

    public ApiServer() throws Exception {
        data = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("api-data.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = new JsonObject();
        int code = 200;
        if (path.equals("/App/getAppButton") || path.equals("/App/getLGoods")) {
            if (isEmpty(query.get("token"))) {
                answer.add("info", new JsonArray());
                answer.addProperty("msg", "token is missing");
            } else {
                answer.add("info", page(path.endsWith("getAppButton") ? list(data.getAsJsonArray("keywords")) : goods(query), query));
            }
        } else if (path.startsWith("/gold/") && data.getAsJsonObject("gold").has(path.substring(6))) {
            if (isEmpty(query.get("appkey"))) {
                answer.addProperty("status", 101);
                answer.addProperty("msg", "appkey is missing");
            } else {
                answer.addProperty("status", 0);
                answer.addProperty("msg", "ok");
                answer.add("result", data.getAsJsonObject("gold").get(path.substring(6)));
            }
        } else {
            code = 404;
            answer.addProperty("msg", "not found");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Goods whose title holds k and whose cost lies in [price_start, price_end], sorted by order_field. */
    private List<JsonElement> goods(Map<String, String> query) {
        String keyword = query.get("k");
        double low = Double.parseDouble(query.get("price_start"));
        double high = Double.parseDouble(query.get("price_end"));
        final String field = query.get("order_field");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray("goods")) {
            JsonObject goods = item.getAsJsonObject();
            double cost = goods.get("cost").getAsDouble();
            if (goods.get("title").getAsString().contains(keyword) && cost >= low && cost <= high) {
                found.add(goods);
            }
        }
        Comparator<JsonElement> order = Comparator.comparingDouble(g -> g.getAsJsonObject().get(field).getAsDouble());
        found.sort("desc".equals(query.get("order_type")) ? order.reversed() : order);
        return found;
    }

    /** Page p (from 1) of r entries; empty past the end. */
    private JsonArray page(List<JsonElement> all, Map<String, String> query) {
        int size = Integer.parseInt(query.get("r"));
        int from = (Integer.parseInt(query.get("p")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
