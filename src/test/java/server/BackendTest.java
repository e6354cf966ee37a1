package server;

import com.google.gson.Gson;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The server rules the app's jobs rest on: the login signature, -6 for a stale token, a password reset only after its code passed, paging of goods. */
public class BackendTest {
    private static String base;

    @BeforeClass
    public static void up() {
        base = Backend.start() + "/portalWeb/api/";
    }

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    private static Map<?, ?> post(String path, String form, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", json != null ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write((json != null ? json : form).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    /** As XUtil signs: sorted noncestr, password=MD5(pw) upper-case, timestamp, username, then key. */
    private static String login(String user, String pw) throws Exception {
        String n = "ABCDEFGHIJKLMNOP", t = "1765000000";
        String sign = Backend.md5("noncestr=" + n + "&password=" + Backend.md5(pw).toUpperCase() + "&timestamp=" + t
                + "&username=" + user + "&key=" + Backend.SIGN_KEY).toUpperCase();
        Map<?, ?> r = post("login/", "username=" + user + "&noncestr=" + n + "&timestamp=" + t + "&sign=" + sign + "&userType=1", null);
        return ((Number) r.get("result")).intValue() == 1 ? (String) r.get("token") : String.valueOf(r.get("result"));
    }

    @Test
    public void loginChecksTheSignatureAgainstTheStoredPassword() throws Exception {
        assertEquals(32, login("13800000001", "123456").length());
        assertEquals("-2.0", login("13800000001", "1234567"));
    }

    @Test
    public void staleTokenAnswersMinusSix() throws Exception {
        String token = login("13800000001", "123456");
        assertEquals(1.0, post("getUsersMoney", "token=" + token, null).get("result"));
        post("logout", "token=" + token, null);
        assertEquals(-6.0, post("getUsersMoney", "token=" + token, null).get("result"));
    }

    @Test
    public void resetPassWithoutCodeNeedsAPassedCheckForget() throws Exception {
        String phone = "13800000002";
        assertEquals(-1.0, post("resetPass", "phone=" + phone + "&passwordP=654321", null).get("result"));
        String code = (String) post("getPhoneCodeOfForgot", "phone=" + phone, null).get("data");
        assertEquals(1.0, post("checkForget", "phone=" + phone + "&messege=" + code, null).get("result"));
        assertEquals(1.0, post("resetPass", "phone=" + phone + "&passwordP=654321", null).get("result"));
        assertEquals(32, login(phone, "654321").length());
        assertEquals(-1.0, post("resetPass", "phone=" + phone + "&passwordP=111111", null).get("result"));
    }

    @Test
    public void goodsSearchFiltersAndPages() throws Exception {
        String q = "limoPgoods_searchGoodsList/1?token=" + login("13800000001", "123456");
        Map<?, ?> p1 = post(q, null, "{\"currPage\":1,\"pageSize\":10}");
        Map<?, ?> p2 = post(q, null, "{\"currPage\":2,\"pageSize\":10}");
        int total = ((Number) p1.get("counts")).intValue();
        assertEquals(10, ((List<?>) ((Map<?, ?>) p1.get("data")).get("goods")).size());
        assertEquals(total - 10, ((List<?>) ((Map<?, ?>) p2.get("data")).get("goods")).size());
        Map<?, ?> bj = post(q, null, "{\"currPage\":1,\"muiltStart\":[{\"code\":110100}]}");
        for (Object g : (List<?>) ((Map<?, ?>) bj.get("data")).get("goods"))
            assertEquals(110100.0, ((Map<?, ?>) ((List<?>) ((Map<?, ?>) ((Map<?, ?>) g).get("routes")).get("start")).get(0)).get("city"));
    }
}
