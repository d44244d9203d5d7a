/*
 * Holds references to two buttons, a text field, a label and a layout. All of them stay null until
 * a caller assigns them.
 */
package com.evnedor.quzhou.view.tuji;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyPopPlViewHolder {

	public Button plpop_btn_cancel = null;
	public Button plpop_btn_submit = null;
	public EditText plpop_edit_content = null;
	public TextView news_luntan_pinglun_shenfen = null;
	public LinearLayout huifu_ll = null;
	 

}
