package standin;

import com.duoku.platform.DkPlatform;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's login server, on loopback: takes the posted form and answers
 * {"status":"ok","ext":USER_ID} when its channel, app key and secret are the game's and the Duoku
 * session is the user's, else {"status":"fail"}.
 */
public class LoginServer {
	public static HttpServer start(final String appKey, final String appSecret) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<String, String>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] pair = field.split("=", 2);
				form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
						pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
			}
			boolean ok = "bdgame".equals(form.get("channel")) && appKey.equals(form.get("uapi_key"))
					&& appSecret.equals(form.get("uapi_secret")) && DkPlatform.isSession(form.get("ext1"), form.get("ext2"));
			byte[] answer = (ok ? "{\"status\":\"ok\",\"ext\":\"" + form.get("ext1") + "\"}" : "{\"status\":\"fail\"}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}
}
