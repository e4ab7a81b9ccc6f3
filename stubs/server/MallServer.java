// A stand-in for the mall's HTTP server (which can't be had here): a small working replacement of the mall server's API.
// State lives in memory, loaded from the seed below; every answer is computed from state + request, no canned answers.
// Plain JDK, Java 8. Run alone: java stubs/server/MallServer.java [port] (default 8080); tests: start(0) ... stop().
package mallserver;

import com.sun.net.httpserver.*;

import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.charset.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;

public class MallServer {
	/** Mirrors the app's SPMobileConstants.SP_AUTH_CODE: passwords travel as lowercase hex md5(AUTH_CODE + plain). */
	static final String AUTH_CODE = "bramevia-malls-auth";
	static final BigDecimal MIN_CASH = new BigDecimal("10"), MAX_CASH = new BigDecimal("5000");
	static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$"), MONEY = Pattern.compile("^\\d+(\\.\\d{1,2})?$");
	static final Charset UTF8 = StandardCharsets.UTF_8;
	/** The (auth) calls: they answer -100 without a valid user_id + token pair. */
	static final Set<String> AUTH = new HashSet<>(Arrays.asList("user/modifyPassword", "user/info", "capital/cashConfig",
			"capital/addCard", "capital/withdraw", "pay/alipaySign", "pay/wxPayInfo", "distribut/storeInfo",
			"distribut/storeSave", "distribut/members", "distribut/goodsList", "distribut/goodsDelete"));

	static class Refusal extends RuntimeException {
		final int status;
		Refusal(int status, String msg) { super(msg); this.status = status; }
	}

	static class User {
		String id, mobile, nickname, password, paypwd = "", token, cashAlipay = "", realname = "", openid = "";
		BigDecimal money = new BigDecimal("0.00"), countCash = new BigDecimal("10000");
		int cashTimes = 3;
		Map<String, String> store = map("store_name", "", "true_name", "", "mobile", "", "qq", "", "store_img", "");
		List<String[]> members = new ArrayList<>(); // {level, user_id, nickname, mobile}
		List<String> goods = new ArrayList<>();
	}

	private HttpServer server;
	private final Random rnd = new Random();
	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, String[]> catalogue = new LinkedHashMap<>(); // goods_id -> {goods_name, shop_price}
	private final Map<String, String> codes = new HashMap<>();
	private final Map<String, byte[]> uploads = new HashMap<>();
	private int nextUserId = 2, counter = 1;

	private MallServer() {
		String[][] goods = {{"纯棉圆领T恤", "59.00"}, {"休闲牛仔裤", "129.00"}, {"轻便运动跑鞋", "299.00"},
				{"双肩电脑背包", "89.00"}, {"不锈钢保温杯", "39.90"}};
		for (int i = 0; i < goods.length; i++) catalogue.put(String.valueOf(i + 1), goods[i]);
		User u = new User();
		u.id = "1";
		u.mobile = "13800000000";
		u.nickname = "商城用户";
		u.password = u.paypwd = md5(AUTH_CODE + "123456");
		u.money = new BigDecimal("1000.00");
		u.store = map("store_name", "我的小店", "true_name", "张三", "mobile", "13800000000", "qq", "10000", "store_img", "");
		for (int i = 1; i <= 15; i++) // 12 members at level 1, 3 at level 2
			u.members.add(new String[]{i <= 12 ? "1" : "2", String.valueOf(1000 + i), "会员" + i, String.format("1390000%04d", i)});
		u.goods.addAll(Arrays.asList("1", "2", "3"));
		users.put(u.id, u);
	}

	public static MallServer start(int port) throws IOException {
		MallServer s = new MallServer();
		s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.server.createContext("/", s::handle);
		s.server.start();
		return s;
	}

	public int port() { return server.getAddress().getPort(); }
	public void stop() { server.stop(0); }

	public synchronized String balance(String mobile) { User u = byMobile(mobile); return u == null ? null : fmt(u.money); }
	public synchronized String lastCode(String mobile) { return codes.get(mobile); }
	public synchronized Map<String, String> store(String mobile) { User u = byMobile(mobile); return u == null ? null : new LinkedHashMap<>(u.store); }
	public synchronized List<String> goodsIds(String mobile) { User u = byMobile(mobile); return u == null ? null : new ArrayList<>(u.goods); }

	public static void main(String[] args) throws IOException {
		MallServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("MallServer listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + s.port() + "/api/");
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/api/")) {
				Object[] out;
				try {
					out = call(path.substring(5), new Req(ex));
				} catch (Refusal e) {
					out = new Object[]{e.status, e.getMessage(), null};
				} catch (Exception e) {
					out = new Object[]{-1, "服务器错误：" + e, null};
				}
				StringBuilder b = json(new StringBuilder("{\"status\":" + out[0] + ",\"msg\":"), out[1]).append(",\"result\":");
				send(ex, 200, "application/json; charset=utf-8", json(b, out[2]).append('}').toString().getBytes(UTF8));
				return;
			}
			byte[] data = null;
			if (path.startsWith("/upload/") && "GET".equals(ex.getRequestMethod()))
				synchronized (this) { data = uploads.get(path.substring(8)); }
			if (data == null) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF8));
			else send(ex, 200, "image/jpeg", data);
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) { out.write(body); }
	}

	/** Form parameters of the query string and the body (url-encoded or multipart); "a[0]" and "a[]" count as "a". */
	static class Req {
		final Map<String, List<String>> params = new HashMap<>();
		final Map<String, byte[]> files = new HashMap<>();

		Req(HttpExchange ex) throws IOException {
			decode(ex.getRequestURI().getRawQuery());
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
			String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
			String boundary = attr(type, "boundary");
			if (type.toLowerCase(Locale.ROOT).startsWith("multipart/") && boundary != null) multipart(buf.toByteArray(), boundary);
			else decode(new String(buf.toByteArray(), UTF8));
		}

		private void add(String name, String value) {
			name = name.replaceAll("\\[\\d*]$", "");
			if (!params.containsKey(name)) params.put(name, new ArrayList<String>());
			params.get(name).add(value);
		}

		private void decode(String s) throws IOException {
			if (s != null) for (String pair : s.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) add(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}

		/** Binary-safe: parts are cut at "\r\n--boundary"; a part with a filename is a file. */
		private void multipart(byte[] body, String boundary) {
			byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
			int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
			while (pos >= 0) {
				int start = pos + delim.length - 2, head = indexOf(body, "\r\n\r\n".getBytes(UTF8), start);
				int next = head < 0 ? -1 : indexOf(body, delim, head + 4);
				if (next < 0) break;
				String name = null, filename = null, charset = "UTF-8";
				for (String line : new String(body, start, head - start, UTF8).split("\r\n")) {
					String lower = line.toLowerCase(Locale.ROOT);
					if (lower.startsWith("content-disposition:")) {
						name = attr(line, "name");
						filename = attr(line, "filename");
					} else if (lower.startsWith("content-type:") && attr(line, "charset") != null) charset = attr(line, "charset");
				}
				byte[] data = Arrays.copyOfRange(body, head + 4, next);
				if (name != null && filename == null) add(name, new String(data, Charset.forName(charset)));
				else if (name != null && data.length > 0) files.put(name, data);
				pos = next + 2;
			}
		}

		private static String attr(String header, String key) {
			Matcher m = Pattern.compile("(?i);\\s*" + key + "=(\"([^\"]*)\"|[^;\\s]*)").matcher(header);
			return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
		}

		String get(String name) {
			List<String> v = params.get(name);
			return v == null ? "" : v.get(0).trim();
		}

		/** All values of a list parameter, "a,b" split too. */
		List<String> list(String name) {
			List<String> out = new ArrayList<>();
			for (String s : params.containsKey(name) ? params.get(name) : out)
				for (String id : s.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
			return out;
		}
	}

	private synchronized Object[] call(String path, Req r) {
		switch (path) {
			case "user/sendCode": {
				String mobile = newMobile(r), code = String.format("%06d", rnd.nextInt(1000000));
				codes.put(mobile, code);
				System.out.println("code for " + mobile + ": " + code);
				return ok("验证码已发送", null);
			}
			case "user/register": {
				String mobile = newMobile(r);
				if (r.get("code").isEmpty() || !r.get("code").equals(codes.get(mobile))) throw no("验证码错误");
				User u = new User();
				u.password = need(r, "password", "密码");
				u.id = String.valueOf(nextUserId++);
				u.mobile = u.nickname = mobile;
				codes.remove(mobile);
				users.put(u.id, u);
				return ok("注册成功", userMap(u));
			}
			case "user/login": {
				User u = byMobile(r.get("mobile"));
				if (u == null || !u.password.equals(r.get("password"))) throw no("手机号或密码错误");
				u.token = hex(16);
				Map<String, String> m = userMap(u);
				m.put("token", u.token);
				return ok("登录成功", m);
			}
			case "goods/detail":
				if (!catalogue.containsKey(r.get("goods_id"))) throw no("商品不存在");
				return ok("操作成功", goodsMap(r.get("goods_id")));
		}
		if (!AUTH.contains(path)) throw no("接口不存在");
		User u = users.get(r.get("user_id"));
		if (u == null || u.token == null || !u.token.equals(r.get("token"))) throw new Refusal(-100, "请先登录");
		switch (path) {
			case "user/modifyPassword": {
				String old = need(r, "old_password", "原密码"), now = need(r, "new_password", "新密码");
				if (!old.equals(u.password)) throw no("原密码错误");
				u.password = now;
				return ok("修改成功", null);
			}
			case "user/info":
				return ok("操作成功", userMap(u));
			case "capital/cashConfig":
				return ok("操作成功", map("count_cash", fmt(u.countCash), "min_cash", MIN_CASH.toPlainString(),
						"max_cash", MAX_CASH.toPlainString(), "service_ratio", "0.5", "min_service_money", "2", "max_service_money", "50",
						"cash_alipay", u.cashAlipay, "realname", u.realname, "openid", u.openid, "cash_times", String.valueOf(u.cashTimes)));
			case "capital/addCard":
				if ("0".equals(r.get("type"))) {
					String card = need(r, "card", "支付宝账号");
					u.realname = need(r, "cash_name", "真实姓名");
					u.cashAlipay = card;
				} else if ("1".equals(r.get("type"))) {
					u.openid = need(r, "openid", "微信openid");
				} else throw no("绑定类型错误");
				return ok("绑定成功", null);
			case "capital/withdraw": {
				if (u.cashTimes <= 0) throw no("今日提现次数已用完");
				if (u.paypwd.isEmpty()) throw no("请先设置支付密码");
				if (!u.paypwd.equals(r.get("paypwd"))) throw no("支付密码错误");
				String card = r.get("bank_card");
				boolean alipay = !u.cashAlipay.isEmpty() && card.equals(u.cashAlipay), wx = !u.openid.isEmpty() && card.equals("openid:" + u.openid);
				if (!alipay && !wx) throw no("提现账号与绑定账号不一致");
				BigDecimal money = amount(r.get("money"));
				if (money == null || money.compareTo(MIN_CASH) < 0 || money.compareTo(MAX_CASH) > 0)
					throw no("提现金额须在" + MIN_CASH.toPlainString() + "~" + MAX_CASH.toPlainString() + "元之间");
				if (money.compareTo(u.money) > 0) throw no("余额不足");
				if (money.compareTo(u.countCash) > 0) throw no("超出当日提现额度");
				u.money = u.money.subtract(money);
				u.countCash = u.countCash.subtract(money);
				u.cashTimes--;
				return ok("提现申请已提交", null);
			}
			case "pay/alipaySign": {
				Map<String, String> o = order(r);
				// Alipay's mobile payment order string also carries the partner and seller ids,
				// the notify URL and a sign with its sign_type; this stub returns only the trade
				// number, amount and subject, with no signature.
				return ok("操作成功", "out_trade_no=\"" + o.get("sn") + "\"&total_fee=\"" + o.get("amount") + "\"&subject=\"充值\"");
			}
			case "pay/wxPayInfo": {
				// appid and partnerid are placeholders; sign = lowercase hex MD5 of the other fields as key=value joined by '&', sorted by key
				Map<String, String> m = new TreeMap<>(map("appid", "wx00000000000000", "partnerid", "1900000000", "prepayid", order(r).get("sn"),
						"noncestr", hex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay"));
				StringBuilder s = new StringBuilder();
				for (Map.Entry<String, String> e : m.entrySet()) s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
				// WeChat Pay's own signing rule appends "&key=" and the merchant API key to this
				// sorted string and sends the MD5 digest in uppercase hex, so a real client would
				// reject this stub's sign; here no key is added and the digest stays lowercase.
				m.put("sign", md5(s.toString()));
				return ok("操作成功", m);
			}
			case "distribut/storeInfo":
				return ok("操作成功", new LinkedHashMap<>(u.store));
			case "distribut/storeSave": {
				Map<String, String> s = map("store_name", need(r, "store_name", "店铺名称"), "true_name", need(r, "true_name", "真实姓名"),
						"mobile", need(r, "mobile", "手机号"), "qq", r.get("qq"), "store_img", u.store.get("store_img"));
				if (r.files.containsKey("store_img")) {
					String name = "store_" + u.id + "_" + (counter++) + ".jpg";
					uploads.put(name, r.files.get("store_img"));
					s.put("store_img", "/upload/" + name);
				}
				u.store = s;
				return ok("保存成功", null);
			}
			case "distribut/members": {
				int level = integer(r.get("level")), page = integer(r.get("p"));
				if (level < 1 || level > 3) throw no("会员等级有误");
				if (page < 1) throw no("页码有误");
				List<Map<String, String>> all = new ArrayList<>();
				for (String[] m : u.members) if (m[0].equals(String.valueOf(level))) all.add(map("user_id", m[1], "nickname", m[2], "mobile", m[3]));
				int from = Math.min((page - 1) * 10, all.size());
				return ok("操作成功", new ArrayList<>(all.subList(from, Math.min(from + 10, all.size()))));
			}
			case "distribut/goodsList": {
				List<Map<String, String>> list = new ArrayList<>();
				for (String id : u.goods) list.add(goodsMap(id));
				return ok("操作成功", list);
			}
			case "distribut/goodsDelete":
				if (r.list("goods_ids").isEmpty()) throw no("请选择要删除的商品");
				u.goods.removeAll(r.list("goods_ids"));
				return ok("删除成功", null);
			default:
				throw new IllegalStateException(path); // AUTH lists exactly the cases above
		}
	}

	private User byMobile(String mobile) {
		for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
		return null;
	}

	private String newMobile(Req r) {
		String mobile = r.get("mobile");
		if (!MOBILE.matcher(mobile).matches()) throw no("手机号格式错误");
		if (byMobile(mobile) != null) throw no("该手机号已注册");
		return mobile;
	}

	private static Map<String, String> userMap(User u) {
		// paypwd: "1" when a pay password is set, "" when none; the hash never leaves the server
		return map("user_id", u.id, "mobile", u.mobile, "nickname", u.nickname, "user_money", fmt(u.money), "paypwd", u.paypwd.isEmpty() ? "" : "1");
	}

	private Map<String, String> goodsMap(String id) {
		return map("goods_id", id, "goods_name", catalogue.get(id)[0], "shop_price", catalogue.get(id)[1]);
	}

	/** A new recharge order (sn, amount) of the amount in "account"; nothing pays it here. */
	private Map<String, String> order(Req r) {
		BigDecimal amount = amount(r.get("account"));
		if (amount == null || amount.signum() <= 0) throw no("充值金额有误");
		return map("sn", "R" + System.currentTimeMillis() + (counter++), "amount", fmt(amount));
	}

	private static String need(Req r, String name, String what) {
		if (r.get(name).isEmpty()) throw no("请填写" + what);
		return r.get(name);
	}

	private static BigDecimal amount(String s) { return MONEY.matcher(s).matches() ? new BigDecimal(s) : null; }
	private static int integer(String s) { return s.matches("\\d{1,9}") ? Integer.parseInt(s) : 0; }
	private static String fmt(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
	private static Refusal no(String msg) { return new Refusal(-1, msg); }
	private static Object[] ok(String msg, Object result) { return new Object[]{1, msg, result}; }

	static Map<String, String> map(String... kv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
		return m;
	}

	private String hex(int bytes) {
		byte[] b = new byte[bytes];
		rnd.nextBytes(b);
		return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
	}

	static String md5(String s) {
		try {
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = from; i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}

	static StringBuilder json(StringBuilder b, Object o) {
		if (o == null || o instanceof Number) return b.append(o);
		String sep = "";
		if (o instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				json(json(b.append(sep.isEmpty() ? "{" : sep), e.getKey()).append(':'), e.getValue());
				sep = ",";
			}
			return b.append(sep.isEmpty() ? "{}" : "}");
		}
		if (o instanceof List) {
			for (Object v : (List<?>) o) {
				json(b.append(sep.isEmpty() ? "[" : sep), v);
				sep = ",";
			}
			return b.append(sep.isEmpty() ? "[]" : "]");
		}
		b.append('"');
		for (char c : o.toString().toCharArray()) {
			if (c == '"' || c == '\\') b.append('\\').append(c);
			else if (c < 0x20 || c == 0x2028 || c == 0x2029) b.append(String.format("\\u%04x", (int) c));
			else b.append(c);
		}
		return b.append('"');
	}
}
