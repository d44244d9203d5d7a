/*
 * Each intent is handled on the IntentService worker thread. url() picks the address, query()
 * appends the intent's String extras, HttpUtils fetches the answer, and answer() turns it into a
 * Message for the caller's Messenger. The keys and models tables are filled by api() in subclass
 * constructors; they decide which extra holds the Messenger and which class the rows are parsed
 * into. Subclasses override url(), answer() and cache() per request code and reuse the static
 * helpers.
 */
package com.evnedor.quzhou.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import com.evnedor.quzhou.base.API;
import com.evnedor.quzhou.base.DataHelper;
import com.evnedor.quzhou.util.HttpUtils;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 各后台服务的公共部分。Intent里带api、url、其余String参数和回复用的Messenger；
 * 在工作线程里请求 url&键=值...，再经Messenger回复：what = api，obj = 答复文本
 * （空列表时为"暂无更多数据"），有模型时解析出的行作为"list"的唯一一项；无答复时 what = -1。
 * 子类在构造方法里登记 api -> 回复Messenger的键（和行模型），个别api改写 answer()。
 */
public abstract class BaseHttpService extends IntentService {

	public static final String NO_MORE = "暂无更多数据";

	/**
	 * Maps a request code to the extra name that holds the caller's Messenger; registering a code
	 * twice keeps only the last key and model.
	 */
	private final SparseArray<String> keys = new SparseArray<String>();
	/**
	 * Maps a request code to its row class; a null entry means no parsing, so the reply carries
	 * only the raw text.
	 */
	private final SparseArray<Class<?>> models = new SparseArray<Class<?>>();
	private DataHelper dataHelper;

	public BaseHttpService() {
		super("BaseHttpService");
	}

	/**
	 * 登记api：key为请求方放回复Messenger的键，model不为null时答复解析成该模型的行
	 */
	protected void api(int api, String key, Class<?> model) {
		keys.put(api, key);
		models.put(api, model);
	}

	protected void api(int api, String key) {
		api(api, key, null);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		// A missing api extra reads as 0, and with no key registered for it the answer is still
		// fetched but no Messenger is found to reply to.
		int api = intent.getIntExtra("api", 0);
		String url = url(api, intent);
		String answer = url == null ? null : HttpUtils.GetJsonStrByURL(query(url, intent));
		String key = keys.get(api);
		answer(api, intent, answer, key == null ? null : (Messenger) intent.getParcelableExtra(key));
	}

	/**
	 * 请求地址，默认为Intent里的url
	 */
	protected String url(int api, Intent intent) {
		return intent.getStringExtra("url");
	}

	/**
	 * 默认回复；答复读不成模型的行时当作无答复
	 */
	protected void answer(int api, Intent intent, String answer, Messenger messenger) {
		Class<?> model = models.get(api);
		ArrayList<Object> rows = model == null || answer == null ? null : rows(answer, null, model);
		// Example with a model set: the answer "{}" fails the JSONArray cast, so rows is null and
		// API.UNSUCCESS goes out with "{}". The answer "[]" gives an empty list and a normal reply
		// whose obj becomes NO_MORE.
		if (answer == null || model != null && rows == null) {
			send(messenger, API.UNSUCCESS, answer, null);
			return;
		}
		if (rows != null && rows.size() > 0) {
			cache(api, intent, rows);
		}
		send(messenger, api, answer, rows);
	}

	/**
	 * 缓存默认回复解析出的行，要缓存的服务改写
	 */
	protected void cache(int api, Intent intent, ArrayList<Object> rows) {
	}

	/**
	 * url后按 &键=值 原样加上Intent里其余的String参数（String[]、ArrayList每项一个）
	 */
	static String query(String url, Intent intent) {
		StringBuilder sb = new StringBuilder(url);
		Bundle extras = intent.getExtras();
		for (String key : extras.keySet()) {
			Object value = extras.get(key);
			List<?> values = value instanceof String[] ? Arrays.asList((String[]) value)
					: value instanceof ArrayList ? (List<?>) value : Collections.singletonList(value);
			for (Object v : values) {
				// Non-String values such as the int api and the Messenger are skipped, and so is
				// the url extra itself.
				if (v instanceof String && !"url".equals(key)) {
					sb.append('&').append(key).append('=').append(v);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * 经Messenger回复（没有Messenger时不回）；rows不为null时放成"list"的唯一一项
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected static void send(Messenger messenger, int what, Object obj, List<?> rows) {
		if (messenger == null) {
			return;
		}
		// Because && binds before ||, either an empty row list or a String obj that trims to "[]"
		// makes the reply carry NO_MORE.
		if (rows != null && rows.isEmpty() || obj instanceof String && "[]".equals(((String) obj).trim())) {
			obj = NO_MORE;
		}
		Message msg = Message.obtain(null, what, obj);
		if (rows != null) {
			// Wrapping keeps the row list as a single item, so receivers read element 0 of the
			// "list" entry.
			ArrayList outer = new ArrayList();
			outer.add(rows);
			Bundle data = new Bundle();
			data.putParcelableArrayList("list", outer);
			msg.setData(data);
		}
		try {
			messenger.send(msg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 写操作的回复：答复{"result":"1",...}时回code，否则回-1和原因
	 */
	protected static void result(Messenger messenger, String answer, int code) {
		// Example: {"result":"1"} sends code with the full answer; {"result":"0","msg":"busy"}
		// sends API.UNSUCCESS with "busy"; a null answer sends API.UNSUCCESS with null.
		boolean ok = "1".equals(field(answer, "result"));
		send(messenger, ok ? code : API.UNSUCCESS, ok || answer == null ? answer : field(answer, "msg"), null);
	}

	/**
	 * 答复对象中key的值，读不出时为null
	 */
	protected static String field(String answer, String key) {
		try {
			// Any parse failure, including a null answer or one that is not an object, is caught
			// and reported as null.
			return new JSONObject(answer).optString(key, null);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 把答复（key不为null时取其中key下的数组）读成模型的行，读不出时为null
	 */
	protected static ArrayList<Object> rows(String answer, String key, Class<?> model) {
		try {
			Object json = new JSONTokener(answer).nextValue();
			if (key != null) {
				json = ((JSONObject) json).get(key);
			}
			return list((JSONArray) json, model);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 把答复对象读成一个模型，读不出时为null
	 */
	protected static <T> T row(String answer, Class<T> model) {
		try {
			return model(new JSONObject(answer), model);
		} catch (Exception e) {
			return null;
		}
	}

	private static ArrayList<Object> list(JSONArray array, Class<?> model) throws Exception {
		ArrayList<Object> rows = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++) {
			rows.add(model == String.class ? array.getString(i) : model(array.getJSONObject(i), model));
		}
		return rows;
	}

	/**
	 * 按字段名把JSON对象填进模型：String字段，String[]和List字段取JSON数组
	 */
	private static <T> T model(JSONObject json, Class<T> model) throws Exception {
		T row = model.getDeclaredConstructor().newInstance();
		for (Field field : model.getDeclaredFields()) {
			Object value = json.opt(field.getName());
			// Fields absent from the JSON, JSON nulls and static fields such as serialVersionUID
			// keep their defaults.
			if (value == null || value == JSONObject.NULL || Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			field.setAccessible(true);
			Class<?> type = field.getType();
			if (type == String.class) {
				// Any JSON value is stored as text, so 5 becomes "5" and a nested object becomes
				// its JSON form.
				field.set(row, value.toString());
			} else if (value instanceof JSONArray && type == String[].class) {
				field.set(row, list((JSONArray) value, String.class).toArray(new String[0]));
			} else if (value instanceof JSONArray && List.class.isAssignableFrom(type)) {
				// The element class comes from the field's generic type, so a raw List field fails
				// this cast and the whole row parse returns null.
				Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
				field.set(row, list((JSONArray) value, item));
			}
		}
		return row;
	}

	protected DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * 缓存行：column为null时先清空表，否则先删掉column=value的旧行（value为null时不删）
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected static void keep(RuntimeExceptionDao dao, List<?> rows, String column, Object value) {
		try {
			DeleteBuilder delete = dao.deleteBuilder();
			// Example: a null column clears the table; column "ChID" with value "12" deletes only
			// that channel's rows; a null value deletes nothing and just appends.
			if (column == null) {
				delete.delete();
			} else if (value != null) {
				delete.where().eq(column, value);
				delete.delete();
			}
			for (Object row : rows) {
				dao.create(row);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}
}
