/*
 * Wraps a Dialog around one inflated layout holding a title, a message, an optional custom content
 * area and two buttons. The constructor inflates the layout and looks up every view, so the
 * setters and the show and hide helpers work before open(). onCreate attaches that root when the
 * dialog is first shown. Both buttons start with a listener that only dismisses the dialog, and
 * touching outside it does not cancel.
 */
package com.calbelio.app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.phone.R;

public class MyDialog extends Dialog{

	private View root;//根布局
	private TextView titleText;//标题文本
	private TextView messageText;//消息文本
	private View buttonGroup;//按钮组的容器
	private Button positiveButton;//确定按钮
	private Button negativeButton;//取消按钮
	private ViewGroup viewGroup;//自定义内容显示区域的容器
	private Context context;
	private View.OnClickListener positiveButtonClickListener;
	private View view;
	
	public MyDialog(Context context, int style) {

		super(context, style);
		this.context = context;
		// Inflating here rather than in onCreate lets callers change text and visibility before
		// the dialog is shown.
		root = View.inflate(context, R.layout.my_dialog, null);
		buttonGroup = root.findViewById(R.id.my_dialog_buttonGroup);
		viewGroup = root.findViewById(R.id.my_dialog_viewGroup);
		titleText = root.findViewById(R.id.my_dialog_title);
		messageText = root.findViewById(R.id.my_dialog_message);
		positiveButton = root.findViewById(R.id.my_dialog_btn_ok);
		negativeButton = root.findViewById(R.id.my_dialog_btn_cancel);
		positiveButtonClickListener = new DefaultOnClickListener();
		this.setCanceledOnTouchOutside(false);
		positiveButton.setOnClickListener(positiveButtonClickListener);
		// The cancel button gets its own default instance, so replacing the positive listener
		// leaves cancel still dismissing.
		negativeButton.setOnClickListener(new DefaultOnClickListener());
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(root);
	}
	
	public void setTitle(String text){
		titleText.setText(text);
	}
	
	public void setMessage(String text){
		messageText.setText(text);
	}
	
	public void addView(View v){
		// The custom area becomes visible on the first add; repeated calls keep stacking views
		// inside it.
		viewGroup.setVisibility(View.VISIBLE);
		viewGroup.addView(v);
	}
	
	public void hideMessage(){
		messageText.setVisibility(View.GONE);
	}
	
	public void hideButton(){
		buttonGroup.setVisibility(View.GONE);
	}
	
	public void hideNegativeButton(){
		negativeButton.setVisibility(View.GONE);
	}
	
	public void showNegativeButton(){
		negativeButton.setVisibility(View.VISIBLE);
	}
	
	public void showMessage(){
		messageText.setVisibility(View.VISIBLE);
	}
	
	public void showButton(){
		buttonGroup.setVisibility(View.VISIBLE);
	}
	
	public void open(){
		show();
	}
	
	public void close(){
		dismiss();
	}
	
	//需要注意的是这个方法会同时改变确定按钮的点击事件
	public void setPositiveButtonListener(View.OnClickListener l){
		// The replacement does not dismiss on its own; the new listener must call close() itself
		// if the dialog should close.
		positiveButtonClickListener = l;
		positiveButton.setOnClickListener(positiveButtonClickListener);
	}
	
	//当点确定或者取消的时候关闭对话框
	class DefaultOnClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			close();
		}
	}
	
	
}
