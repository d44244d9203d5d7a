/*
 * Stand-in for the news portal's web API (the *.ashx handlers on the app's *.example hosts) and for the
 * statistics server at API.COUNT_URL (http://203.0.113.10:82/BIReport/appimpldb/). JDK only, never connects
 * anywhere. The app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so requests
 * arrive in absolute form; the host is ignored and the handler file name plus `action` pick the answer.
 * Run from the repo root: java stubs/java/portal/PortalServer.java PORT   (data file: -Dportal.data=FILE,
 * default stubs/java/portal/data.json). Tests: PortalServer.start(0), port(), setDown(true), records(store), add(..).
 * Plain sockets rather than com.sun.net.httpserver: that server answers 400 to request lines holding raw UTF-8
 * or characters such as { | or a stray %, which HttpURLConnection sends exactly as the app wrote them.
 */
package portal;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;

public class PortalServer {
	// 不作为过滤条件、也不存入记录的请求参数
	private static final Set<String> IGNORE = Set.of("action", "cz", "sign", "num", "top", "dtop", "drop", "state");

	private final ServerSocket socket;
	private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "portal");
		t.setDaemon(true);
		return t;
	});
	private final Map<String, List<Map<String, String>>> stores = new ConcurrentHashMap<>();
	private final Map<String, String> compares = new ConcurrentHashMap<>();
	// 在数据文件里是数组/对象的字段：值存为 JSON 文本，输出时原样写出
	private final Set<String> rawKeys = ConcurrentHashMap.newKeySet();
	private volatile boolean down, verbose;
	private int nextId = 1000;

	private PortalServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public static PortalServer start(int port) throws IOException {
		PortalServer server = new PortalServer(port);
		server.load(System.getProperty("portal.data", "stubs/java/portal/data.json"));
		Thread t = new Thread(server::accept, "portal-accept");
		t.setDaemon(true);
		t.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		PortalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		server.verbose = true;
		System.out.println("Portal stand-in listening on 127.0.0.1:" + server.port());
		Thread.currentThread().join();
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void stop() {
		try { socket.close(); } catch (IOException e) { }
		pool.shutdownNow();
	}

	/** 为 true 时每个请求都答 503，模拟门户不可达 */
	public void setDown(boolean down) {
		this.down = down;
	}

	/** 某个 store 的实时记录（store 名 = handler 文件名去掉 .ashx，不分大小写；分开存放的见 storeName()） */
	public List<Map<String, String>> records(String store) {
		return store(norm(store));
	}

	/** 加入一条记录，返回其 ID（没有 ID 时生成） */
	public synchronized String add(String store, Map<String, String> record) {
		return insert(store(norm(store)), record);
	}

	/** 设置 Compare* 动作对该 handler 答出的数字 */
	public void setCompare(String handler, String number) {
		compares.put(norm(handler), number);
	}

	private void accept() {
		while (!socket.isClosed()) {
			try {
				Socket s = socket.accept();
				pool.execute(() -> serve(s));
			} catch (Exception e) {
				// socket closed by stop()
			}
		}
	}

	private void serve(Socket s) {
		try (Socket c = s) {
			c.setSoTimeout(15000);
			InputStream in = new BufferedInputStream(c.getInputStream());
			String line = readLine(in);
			if (line == null || line.isEmpty()) return;
			Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
				int colon = h.indexOf(':');
				if (colon > 0) headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
			}
			String body = new String(readBody(in, headers), StandardCharsets.UTF_8);
			// 请求目标取第一个空格到最后的 " HTTP/" 之间，值里未编码的空格也保留
			int a = line.indexOf(' '), b = line.lastIndexOf(" HTTP/");
			String target = a < 0 ? "" : b > a ? line.substring(a + 1, b) : line.substring(a + 1);
			int code = 200;
			String answer;
			// A CONNECT request, which an HTTP proxy would answer by opening a tunnel to the named
			// host, gets 405 here instead, so nothing is tunnelled through this server.
			if (down) { code = 503; answer = "portal down"; }
			else if (line.startsWith("CONNECT")) { code = 405; answer = "no tunnels"; }
			else try { answer = handle(target, body); } catch (RuntimeException e) { e.printStackTrace(); code = 500; answer = String.valueOf(e); }
			if (verbose) System.out.println(line + " -> " + code + " " + answer);
			byte[] out = answer.getBytes(StandardCharsets.UTF_8);
			OutputStream os = c.getOutputStream();
			os.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json; charset=utf-8"
					+ "\r\nContent-Length: " + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			os.write(out);
			os.flush();
		} catch (IOException e) {
			// client went away
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') b.write(c);
		if (c == -1 && b.size() == 0) return null;
		return b.toString(StandardCharsets.UTF_8).replaceAll("\r$", "");
	}

	private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
		if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
			readLine(in);
			return b.toByteArray();
		}
		String length = headers.get("Content-Length");
		return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
	}

	/** 答复一个请求：目标为绝对形式或 /path?query，body 为表单 */
	private synchronized String handle(String target, String body) {
		String path = target, query = "";
		int q = target.indexOf('?');
		if (q >= 0) { path = target.substring(0, q); query = target.substring(q + 1); }
		int scheme = path.indexOf("://");
		if (scheme >= 0) {
			int slash = path.indexOf('/', scheme + 3);
			path = slash < 0 ? "/" : path.substring(slash);
		}
		// ChatFragment 的 url 末尾带 ":答复键名"，服务未去掉时在此去掉
		query = query.replaceFirst(":[A-Za-z]+$", "");
		Map<String, String> p = params(query + "&" + body);
		String trimmed = path.replaceAll("/+$", "");
		String handler = norm(trimmed.substring(trimmed.lastIndexOf('/') + 1));
		String action = p.containsKey("action") ? p.get("action") : p.getOrDefault("cz", "");
		if (path.toLowerCase().startsWith("/bireport/")) return statistics(handler, p);
		return dispatch(handler, action, p);
	}

	private static Map<String, String> params(String s) {
		Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (String kv : s.split("&")) {
			int e = kv.indexOf('=');
			String k = decode(e < 0 ? kv : kv.substring(0, e)).trim(), v = e < 0 ? "" : decode(kv.substring(e + 1)).trim();
			String old = p.get(k);
			// 重复的键（数组参数每项一个）像 ASP.NET 那样以逗号连接
			if (!k.isEmpty() && (!v.isEmpty() || old == null)) p.put(k, old == null || old.isEmpty() || old.equals(v) ? v : old + "," + v);
		}
		return p;
	}

	private static String decode(String s) {
		try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
	}

	private static String norm(String name) {
		return name.toLowerCase().replace(".ashx", "");
	}

	/** handler 与 action 对应的 store：多数 handler 一个 store，下列 handler 按内容分开 */
	private static String storeName(String handler, String action) {
		switch (handler) {
		case "liveapi":
			return action.contains("program") ? "liveprogram" : action.contains("comment") ? "livecomment" : handler;
		case "newslivecommentapi":
		case "newslivecommentsubapi":
			return "newslivecomment";
		case "registeruserscoreapi":
			return action.equals("getscoretasklist") ? "scoretask" : handler;
		case "registeruserloginapi":
		case "registeruserupdateapi":
		case "registerapi":
		case "phoneregisterapi":
		case "phoneregisternewapi":
			return "user";
		default:
			return handler;
		}
	}

	private List<Map<String, String>> store(String name) {
		return stores.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
	}

	private String dispatch(String handler, String action, Map<String, String> p) {
		String a = action.toLowerCase();
		List<Map<String, String>> list = store(storeName(handler, a));
		if (handler.equals("iuserintegral")) { insert(list, p); return "true"; } // 记下用户与积分；PictureDetailActivity 只认 "true"
		if (a.equals("getnewscomment") || a.equals("getnewslivecomment")) return comments(list, p, a.equals("getnewscomment") ? "LiveCommentList" : "Comment");
		if (a.startsWith("get") && list == store("livecomment")) return comments(list, p, null); // LivesService 104/105：裸数组
		if (a.startsWith("get") && list == store("liveprogram") && !p.containsKey("LChID") && p.containsKey("id")) p.put("LChID", p.remove("id")); // 电台节目单按 id 取频道
		if (a.equals("addnewcomment") || a.equals("addnewsubcomment")) return addComment(list, p, a.equals("addnewsubcomment"));
		if (a.contains("login")) return login(list, p);
		if (a.contains("register") && a.contains("insert")) return register(list, p);
		if (a.startsWith("compare")) return json(Map.of("result", compares.getOrDefault(handler, "0")));
		if (a.startsWith("ding")) return bump(list, p, "DingNum");
		if (a.startsWith("cai")) return bump(list, p, "CaiNum");
		if (a.contains("readnum")) return bump(list, p, "ReadNum");
		if (a.startsWith("del")) return delete(list, p);
		if (a.contains("update") || a.contains("modify")) return update(list, p);
		if (a.startsWith("inser") || a.startsWith("add")) return ok("ID", insert(list, p));
		if (a.startsWith("exist")) return targets(list, p, false).isEmpty() ? fail("不存在") : ok();
		if (a.isEmpty() || a.matches("(get|list).*|.*(list|shangla|xiala|down|up)")) return json(page(select(list, p), p));
		return ok("ID", insert(list, p)); // 其他动作（如发送验证码）也记下请求
	}

	/** 统计服务器：路径末段为 handler；token 请求发一个新 token，其余请求存为记录 */
	private String statistics(String handler, Map<String, String> p) {
		Map<String, String> r = new LinkedHashMap<>(p);
		if (handler.contains("token")) r.put("token", UUID.randomUUID().toString().replace("-", ""));
		String id = insert(store(handler), r);
		return handler.contains("token") ? ok("token", r.get("token")) : ok("ID", id);
	}

	/** 列表过滤：只用某条记录拥有的字段名的参数（不分大小写），空值与 IGNORE 中的参数不用 */
	private static List<Map<String, String>> select(List<Map<String, String>> list, Map<String, String> p) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> r : list) {
			boolean match = true;
			for (Map.Entry<String, String> e : p.entrySet()) {
				String k = e.getKey();
				if (e.getValue().isEmpty() || IGNORE.contains(k.toLowerCase()) || !hasField(list, k)) continue;
				match &= e.getValue().equalsIgnoreCase(val(r, k));
			}
			if (match) out.add(r);
		}
		return out;
	}

	/** 分页：top（否则 num）为页大小，dtop（或 drop）为跳过的行数 */
	private static <T> List<T> page(List<T> rows, Map<String, String> p) {
		int skip = Math.min(Math.max(number(first(p, "dtop", "drop"), 0), 0), rows.size());
		int size = Math.max(number(first(p, "top", "num"), rows.size()), 0);
		return new ArrayList<>(rows.subList(skip, Math.min(rows.size(), skip + size)));
	}

	/** 删改的目标：有 ID 按 ID，否则删除按全部参数、修改按 *GUID 参数，全部须相等 */
	private static List<Map<String, String>> targets(List<Map<String, String>> list, Map<String, String> p, boolean guidOnly) {
		List<Map<String, String>> out = new ArrayList<>();
		Map<String, String> keys = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (Map.Entry<String, String> e : p.entrySet()) {
			String k = e.getKey();
			if (!e.getValue().isEmpty() && !IGNORE.contains(k.toLowerCase()) && (p.containsKey("ID") ? k.equalsIgnoreCase("ID") : !guidOnly || k.toUpperCase().endsWith("GUID"))) keys.put(k, e.getValue());
		}
		for (Map<String, String> r : list) {
			boolean match = !keys.isEmpty();
			for (Map.Entry<String, String> e : keys.entrySet()) match &= e.getValue().equalsIgnoreCase(val(r, e.getKey()));
			if (match) out.add(r);
		}
		return out;
	}

	private String delete(List<Map<String, String>> list, Map<String, String> p) {
		List<Map<String, String>> hit = targets(list, p, false);
		for (Map<String, String> r : hit) list.remove(r);
		return hit.isEmpty() ? fail("记录不存在") : ok();
	}

	private String update(List<Map<String, String>> list, Map<String, String> p) {
		List<Map<String, String>> hit = targets(list, p, true);
		if (hit.isEmpty()) return fail("记录不存在");
		String old = p.get("UserOldPassWord");
		for (Map<String, String> r : hit) {
			if (old != null && !old.equals(val(r, "UserPassWord"))) return fail("原密码错误");
			for (Map.Entry<String, String> e : p.entrySet()) {
				String k = e.getKey().equalsIgnoreCase("UserNewPassWord") ? "UserPassWord" : e.getKey();
				if (!IGNORE.contains(k.toLowerCase()) && !k.equalsIgnoreCase("ID") && !k.equalsIgnoreCase("UserOldPassWord")) r.put(spelling(list, k), e.getValue());
			}
		}
		return ok();
	}

	private String bump(List<Map<String, String>> list, Map<String, String> p, String field) {
		for (Map<String, String> r : list) {
			if (p.containsKey("ID") && p.get("ID").equals(val(r, "ID"))) {
				String n = String.valueOf(number(val(r, field), 0) + 1);
				r.put(spelling(list, field), n);
				return ok(field, n);
			}
		}
		return fail("记录不存在");
	}

	private String login(List<Map<String, String>> users, Map<String, String> p) {
		String name = p.getOrDefault("UserName", ""), password = p.getOrDefault("UserPassWord", "");
		for (Map<String, String> u : users) {
			if (!name.isEmpty() && (name.equals(val(u, "UserName")) || name.equals(val(u, "UserPhone"))) && password.equals(val(u, "UserPassWord"))) {
				Map<String, Object> r = new LinkedHashMap<>(u);
				r.put("result", "1");
				return json(r);
			}
		}
		return fail("用户名或密码错误");
	}

	private String register(List<Map<String, String>> users, Map<String, String> p) {
		String name = p.getOrDefault("UserName", p.getOrDefault("UserPhone", ""));
		if (name.isEmpty()) return fail("用户名不能为空");
		for (Map<String, String> u : users) {
			if (name.equals(val(u, "UserName"))) return fail("用户名已存在");
		}
		Map<String, String> r = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		r.putAll(p);
		r.put("UserName", name);
		if (r.getOrDefault("UserGUID", "").isEmpty()) r.put("UserGUID", UUID.randomUUID().toString());
		String id = insert(users, r);
		return ok("ID", id, "UserGUID", r.get("UserGUID"));
	}

	/** 直播评论：LiveAPI 用 lid（或 rid）、NewsLiveCommentSubAPI 另有 pid；回复记 ParentID，沿用上级的 LiveID */
	private String addComment(List<Map<String, String>> list, Map<String, String> p, boolean reply) {
		String parent = reply ? p.getOrDefault("rid", "") : p.getOrDefault("pid", "");
		String live = first(p, "lid", "rid");
		String content = first(p, "content", "comment", "commentContent");
		if (content == null || content.isEmpty()) return fail("评论内容不能为空");
		if (!parent.isEmpty() && !parent.equals("0")) {
			Map<String, String> up = null;
			for (Map<String, String> r : list) if (parent.equals(val(r, "ID"))) up = r;
			if (up == null) return fail("评论不存在");
			live = val(up, "LiveID");
		} else parent = "";
		String guid = first(p, "userid", "userGUID");
		Map<String, String> user = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (Map<String, String> u : store("user")) if (guid != null && guid.equals(val(u, "UserGUID"))) user.putAll(u);
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		Map<String, String> r = new LinkedHashMap<>();
		r.put("LiveID", live == null ? "" : live);
		r.put("ParentID", parent);
		r.put("CommentContent", content);
		r.put("UserGUID", guid == null ? "" : guid);
		r.put("UserName", user.getOrDefault("UserName", ""));
		r.put("UserNickName", user.getOrDefault("UserNickName", "网友"));
		r.put("UserIcon", user.getOrDefault("UserIcon", ""));
		r.put("CreateTime", now);
		r.put("CommentTime", now);
		r.put("GetGoodPoint", "0");
		return ok("ID", insert(list, r));
	}

	/** 某直播的全部评论（含回复），新的在前，每条带其回复 SubCommentList，放在 key 之下（key 为 null 时为裸数组） */
	private String comments(List<Map<String, String>> list, Map<String, String> p, String key) {
		String live = first(p, "LiveID", "eid", "rid", "id");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (int i = list.size() - 1; i >= 0; i--) {
			Map<String, String> r = list.get(i);
			if (live == null || !live.equals(val(r, "LiveID"))) continue;
			List<Map<String, String>> replies = new ArrayList<>();
			for (Map<String, String> s : list) if (val(r, "ID").equals(val(s, "ParentID"))) replies.add(s);
			Map<String, Object> row = new LinkedHashMap<>(r);
			row.put("SubCommentList", replies);
			rows.add(row);
		}
		return key == null ? json(page(rows, p)) : json(Map.of(key, page(rows, p)));
	}

	private String insert(List<Map<String, String>> list, Map<String, String> fields) {
		Map<String, String> r = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (Map.Entry<String, String> e : fields.entrySet()) {
			if (!IGNORE.contains(e.getKey().toLowerCase())) r.put(spelling(list, e.getKey()), e.getValue() == null ? "" : e.getValue());
		}
		if (r.getOrDefault("ID", "").isEmpty()) r.put("ID", String.valueOf(++nextId));
		list.add(r);
		return r.get("ID");
	}

	/** 字段名沿用已有记录的写法（如 userName -> UserName） */
	private static String spelling(List<Map<String, String>> list, String key) {
		for (Map<String, String> r : list) for (String k : r.keySet()) if (k.equalsIgnoreCase(key)) return k;
		return key;
	}

	private static boolean hasField(List<Map<String, String>> list, String key) {
		for (Map<String, String> r : list) if (val(r, key) != null) return true;
		return false;
	}

	private static String val(Map<String, String> r, String key) {
		String v = r.get(key);
		if (v == null) for (Map.Entry<String, String> e : r.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
		return v;
	}

	private static String first(Map<String, String> p, String... keys) {
		for (String k : keys) if (!p.getOrDefault(k, "").isEmpty()) return p.get(k);
		return null;
	}

	private static int number(String s, int fallback) {
		try { return Integer.parseInt(s.trim().replaceAll("\\D.*", "")); } catch (Exception e) { return fallback; }
	}

	private String ok(String... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("result", "1");
		for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
		return json(m);
	}

	private String fail(String msg) {
		Map<String, Object> m = new LinkedHashMap<>(Map.of("result", "0"));
		m.put("msg", msg);
		return json(m);
	}

	// ---- 数据文件与 JSON ----

	@SuppressWarnings("unchecked")
	private void load(String file) throws IOException {
		Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(Paths.get(file))).value();
		for (Map.Entry<String, Object> e : data.entrySet()) {
			if (e.getKey().equals("compare")) {
				((Map<String, Object>) e.getValue()).forEach((k, v) -> compares.put(norm(k), String.valueOf(v)));
				continue;
			}
			for (Object o : (List<Object>) e.getValue()) {
				Map<String, String> r = new LinkedHashMap<>();
				for (Map.Entry<String, Object> f : ((Map<String, Object>) o).entrySet()) {
					Object v = f.getValue();
					if (v instanceof List || v instanceof Map) {
						rawKeys.add(f.getKey().toLowerCase());
						v = json(v);
					}
					r.put(f.getKey(), v == null ? "" : v.toString());
				}
				insert(store(norm(e.getKey())), r);
			}
		}
	}

	private String json(Object o) {
		StringBuilder b = new StringBuilder();
		write(b, o, null);
		return b.toString();
	}

	private void write(StringBuilder b, Object o, String key) {
		if (o instanceof Map || o instanceof List) {
			boolean map = o instanceof Map;
			b.append(map ? '{' : '[');
			String sep = "";
			for (Object x : map ? ((Map<?, ?>) o).entrySet() : (List<?>) o) {
				b.append(sep);
				sep = ",";
				if (!map) write(b, x, null);
				else {
					String k = String.valueOf(((Map.Entry<?, ?>) x).getKey());
					quote(b, k);
					write(b.append(':'), ((Map.Entry<?, ?>) x).getValue(), k);
				}
			}
			b.append(map ? '}' : ']');
		} else if (o == null) {
			b.append("null");
		} else if (key != null && rawKeys.contains(key.toLowerCase()) && isJson(o.toString())) {
			b.append(o);
		} else {
			quote(b, o.toString());
		}
	}

	private static boolean isJson(String s) {
		try { return (s.startsWith("[") || s.startsWith("{")) && new Json(s).value() != null; } catch (RuntimeException e) { return false; }
	}

	private static void quote(StringBuilder b, String s) {
		b.append('"');
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') b.append('\\').append(c);
			else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
			else b.append(c);
		}
		b.append('"');
	}

	/** 极简 JSON 读取：对象 -> LinkedHashMap，数组 -> ArrayList，数字/布尔 -> 原文字符串 */
	private static class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{' || c == '[') {
				Map<String, Object> m = new LinkedHashMap<>();
				List<Object> l = new ArrayList<>();
				for (i++, skip(); s.charAt(i) != (c == '{' ? '}' : ']'); skip()) {
					if (c == '[') l.add(value());
					else {
						String k = (String) value();
						skip();
						expect(':');
						m.put(k, value());
					}
					skip();
					if (s.charAt(i) == ',') i++;
				}
				i++;
				return c == '{' ? m : l;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				for (i++; s.charAt(i) != '"'; i++) {
					char x = s.charAt(i);
					if (x == '\\') {
						x = s.charAt(++i);
						if (x == 'u') {
							b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
							i += 4;
						} else b.append(x == 'n' ? '\n' : x == 't' ? '\t' : x == 'r' ? '\r' : x == 'b' ? '\b' : x == 'f' ? '\f' : x);
					} else b.append(x);
				}
				i++;
				return b.toString();
			}
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
			String word = s.substring(start, i);
			if (word.isEmpty()) throw new IllegalArgumentException("bad JSON at " + start);
			return word.equals("null") ? null : word;
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
		}

		private void expect(char c) {
			if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
		}
	}
}
