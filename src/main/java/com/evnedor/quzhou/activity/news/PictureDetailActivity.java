/*
 * Shows a picture news item passed in as the serializable extra "newspicture": the first photo,
 * the title and a "1/N" counter. It also sets up a comment popup. Submitting a comment checks the
 * text, the connection and the user name in turn, then runs MyPingLunTask in the background. That
 * task reads the "ID" field of the server's JSON reply, and for any answer other than "-1" it
 * makes a second request to the integral endpoint for the user. Outcomes come back to the main
 * thread as handler what codes, which show toasts.
 */
package com.evnedor.quzhou.activity.news;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.quzhou.R;
import com.evnedor.quzhou.base.BaseActivity;
import com.evnedor.quzhou.db.news.NewsListModel;
import com.evnedor.quzhou.setting.LoginActivity;
import com.evnedor.quzhou.util.Assistant;
import com.evnedor.quzhou.util.HttpUtils;
import com.evnedor.quzhou.util.MyImageLoader;
import com.evnedor.quzhou.view.tuji.MyPopPlViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class PictureDetailActivity extends BaseActivity implements View.OnClickListener {

	private TextView num,gen;
	private TextView content;
	private TextView content1;
	private ImageView picture;
	private PopupWindow share;
	private PopupWindow pwpl;
	private Intent intent;
	private NewsListModel news_list;

	private MyPopPlViewHolder mppvh;
	private String userid;

	/**
	 * URL-encoded form of strtext. It stays "" until a submit succeeds in encoding.
	 */
	private String Econ = "";
	private String uname;
	private String strtext;

	/**
	 * Static, so its value is shared by every instance of this activity.
	 */
	private static boolean boolShare = false;
	/**
	 * Holds the last ID from getResultData. A failed fetch returns this leftover value, which is
	 * null before any success.
	 */
	private String temp;
	private ProgressDialog pd = null;

	private HashMap<String, String> news = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picture_detail);

		picture = (ImageView) findViewById(R.id.img_pic);
		gen=(TextView) findViewById(R.id.titlebar_gentie);
		
		RelativeLayout back = (RelativeLayout) findViewById(R.id.rl_titlebar_back);
		RelativeLayout share = (RelativeLayout) findViewById(R.id.newsDe_layout_fenxiang);
		RelativeLayout shoucang = (RelativeLayout) findViewById(R.id.newsDe_layout_shoucang);
		RelativeLayout pinglun = (RelativeLayout) findViewById(R.id.newsDe_layout_pinglun);

		num = (TextView) findViewById(R.id.text_num);
		content = (TextView) findViewById(R.id.text_content);
		content1 = (TextView) findViewById(R.id.text_content1);
		

		intent = getIntent();
		news_list = (NewsListModel) intent.getSerializableExtra("newspicture");
		// Example: with 5 photos the label reads "1/5". With 0 photos it reads "1/0" and no image
		// is loaded.
		num.setText("1/" + news_list.getPhotos().length);
		if (news_list.getPhotos().length > 0) {
			ImageLoader.getInstance().displayImage(news_list.getPhotos()[0], picture, MyImageLoader.option());
		}
		content.setText(news_list.getTitle());

		View popplview = getLayoutInflater().inflate(R.layout.pinglun_popupwindow,
				null);
		initpwpl(popplview, 1);
		pd = new ProgressDialog(this);

		if (Assistant.IsContectInterNet(this, false)) {
			getDate();
		} else {
			handler.sendEmptyMessage(111);
		}

		back.setOnClickListener(this);
		share.setOnClickListener(this);
		shoucang.setOnClickListener(this);
		pinglun.setOnClickListener(this);

	}

	/**
	 * Because dispatchMessage itself is overridden, only the what code is acted on. A Runnable
	 * posted to this handler would not run, and codes other than 111 and 222 do nothing.
	 */
	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case 111:
				Toast.makeText(getApplication(), "网络链接异常！请检查网络",
						Toast.LENGTH_SHORT).show();

				break;
			case 222:
				Toast.makeText(getApplication(), "暂无更多数据", Toast.LENGTH_SHORT)
						.show();

				break;
			case 333:
				break;
			}

		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_titlebar_back:
			finish();

			break;

		}

	}

	/**
	 * 获取图片具体内容
	 */
	private void getDate(){

		String url = null;
		new Thread(new Runnable() {

			@Override
			public void run() {
				// str_json is only checked for null: a reply sends 333, and none sends 222.
				String str_json = HttpUtils.GetJsonStrByURL(url);

				if (str_json != null) {

					handler.sendEmptyMessage(333);
				} else {
					handler.sendEmptyMessage(222);

				}
			}
		}).start();
	}

	/**
	 * 初始化评论窗口
	 */
	private void initpwpl(View v, int index) {
		// Builds the holder for the popup's widgets. The cancel button and the outer huifu_ll area
		// both dismiss pwpl.
		mppvh = new MyPopPlViewHolder();
		mppvh.huifu_ll = (LinearLayout) v.findViewById(R.id.huifu_ll);
		mppvh.plpop_btn_cancel = (Button) v.findViewById(R.id.btn_cancel);
		mppvh.plpop_btn_submit = (Button) v.findViewById(R.id.btn_ok);
		mppvh.news_luntan_pinglun_shenfen = (TextView) v
				.findViewById(R.id.news_luntan_pinglun_shenfen);
		mppvh.plpop_edit_content = (EditText) v.findViewById(R.id.et_edit_content);

		mppvh.plpop_btn_cancel.setOnClickListener(new MyPLListener());
		mppvh.plpop_btn_submit.setOnClickListener(new MyPLListener());
		mppvh.huifu_ll.setOnClickListener(new MyPLListener());
		mppvh.news_luntan_pinglun_shenfen.setText("评论");

	}

	/**
	 * 增加评论监听
	 * 
	 */
	private class MyPLListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.btn_cancel:
				pwpl.dismiss();
				break;
			case R.id.btn_ok:
				strtext = mppvh.plpop_edit_content.getText().toString().trim();
				try {
					// If encoding throws, Econ keeps its earlier value.
					Econ = URLEncoder.encode(strtext, "UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
				boolean flag = Assistant.IsContectInterNet(
						PictureDetailActivity.this, false);
				if (flag) {
					
					// A non-empty uname counts as logged in. Otherwise the user is sent to
					// LoginActivity and no request is made.
					if(uname.length()>0){
						if(Econ.length()>0&&!Econ.equals("")){
							MyPingLunTask mplt = new MyPingLunTask();

							String URL="";

							mplt.execute(URL);
						}else{
							Toast.makeText(getApplicationContext(), "请先输入内容", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(getApplicationContext(), "请您先登录后再评论！", Toast.LENGTH_SHORT).show();
						Intent intent=new Intent(getApplicationContext(),LoginActivity.class);
						startActivity(intent);
						
						
					}	
					
					
				} else {
					Toast.makeText(getApplicationContext(), "请检查网络！", Toast.LENGTH_SHORT).show();

				}

				break;
			case R.id.huifu_ll:

				pwpl.dismiss();
				break;
			}
		}

	}

	class MyPingLunTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd.setMessage("正在提交评论···");
			pd.show();

		}

		@Override
		protected String doInBackground(String... params) {

			String url = params[0];
			return getResultData(url);
		}
        
		@Override
		protected void onPostExecute(String result) {

			// A null result shows nothing. "-1" means the comment failed. Any other ID counts as
			// success, clears the input and makes the integral request.
			if (result != null) {
				temp=result;
				
				if (temp.equals("-1")) {

					Toast.makeText(getApplicationContext(), "评论失败，请稍后重试",
							Toast.LENGTH_SHORT).show();

				} else {

					Toast.makeText(getApplicationContext(), "评论成功，请稍后",
							Toast.LENGTH_SHORT).show();
					
					
					
					
					new Thread(new Runnable() {

						@Override
						public void run() {

							String strURL = "http://integral.example/Interface_CB/IUserIntegral.ashx?cz=addNew&user="
									+ uname + "&FORAPP=1&type=2&integral=11";

							String Str_JSONArray = HttpUtils
									.GetJsonStrByURL(strURL);

							// The reply "true" sends what code 1. Any other non-empty reply only
							// dismisses the progress dialog if it is showing. An empty or null
							// reply sends 222.
							if (Str_JSONArray != null&&!"".equals(Str_JSONArray)) {

								if ("true".equals(Str_JSONArray)) {

									handler.sendEmptyMessage(1);
								} else {

									if (pd != null && pd.isShowing()) {
										pd.dismiss();
									}
								}

							} else {
								handler.sendEmptyMessage(222);
							}

						}

					}).start();
					

					// 清空评论内容
					mppvh.plpop_edit_content.setText("");
				}

			}

		}

	}

	// 获取Json数据
	private String getResultData(String strurl) {
		try {
			URL url = new URL(strurl);
			URLConnection urlConnection = url.openConnection();
			InputStream is = urlConnection.getInputStream();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Copies the stream in 512-byte chunks, then decodes all bytes at once with the
			// platform default charset, so multi-byte characters are not split across chunks.
			byte[] buffer = new byte[512];
			int len = -1;
			while ((len = is.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}

			is.close();
			bos.close();

			String json = new String(bos.toByteArray());
			JSONObject jo = new JSONObject(json);

			temp = jo.getString("ID");

			System.out.println("查看数据getData()" + jo.get("ID").toString());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return temp;

	}

	/**
	 * 分享
	 */
	private void share() {
		
	}

	/**
	 * 设置分享点击
	 */
	class ShareListen implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// Every button, including tx_off and img_qq, which share one branch, only dismisses
			// the share popup.
			switch (v.getId()) {
			case R.id.tx_off:
			case R.id.img_qq:
				share.dismiss();
				break;
			case R.id.img_friend:
				share.dismiss();
				break;
			case R.id.img_weixin:
				share.dismiss();
				break;

			case R.id.img_sina:
				 share.dismiss();
				break;
			case R.id.img_weibo:
				share.dismiss();
				break;
			case R.id.img_sms:
				share.dismiss();
				break;
			}
		}

	}

}
