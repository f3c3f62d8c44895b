/*
 * Builds and shows a bottom-anchored list dialog in which every row has a title, a button and a
 * second text target. Callers construct it, call build() to inflate the frame and create the
 * Dialog, add rows with addItems, and then call show(). show() inflates one row per stored item
 * and opens the dialog. Each of a row's three targets reports the row index to that item's
 * SheetItemListener and then dismisses the dialog. The cancel text calls the optional
 * cancelListener and then dismisses as well.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nordetia.youguangtong.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog2 {

	public Context context;
	public Dialog dialog;

	public TextView titleTv;
	public ScrollView scrollView;
	public TextView cancelTv;
	public SheetCancelListener cancelListener;
	public LinearLayout contentLayout;

	public Display display;

	/**
	 * Read only by show() to choose row backgrounds: when true, no row gets the top background,
	 * and a lone row gets the bottom background instead of the single one.
	 */
	public boolean hasCancel = false;

	/**
	 * Null until the first addItems call; while it is null or empty, show() adds no rows but still
	 * opens the dialog.
	 */
	public List<SheetItem> items;

	public ActionSheetDialog2(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

	public ActionSheetDialog2 build() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_actionsheet_multi, null);

		// The sheet is at least as wide as the display, measured in pixels.
		view.setMinimumWidth(display.getWidth());

		scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);

		contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);

		titleTv = (TextView) view.findViewById(R.id.txt_title);

		cancelTv = (TextView) view.findViewById(R.id.txt_cancel);

		// Runs the caller's cancel listener first, if one was assigned, and then dismisses; dialog
		// is created further down in build(), so it exists before any click can arrive.
		cancelTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(null != cancelListener){
					cancelListener.onClick(v);
				}
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Anchors the window to the bottom centre, and the zero x and y offsets below keep it
		// flush there.
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);

		return this;
	}

	/**
	 * Appends one SheetItem per string, in list order, all sharing the same listener; repeated
	 * calls add to the end, so positions continue from the earlier items.
	 */
	public ActionSheetDialog2 addItems(List<String> list, SheetItemListener listener) {
		if(null == items){
			items = new ArrayList<>();
		}
		for (String str : list) {
			SheetItem item = new SheetItem(str, listener);
			items.add(item);
		}
		return this;
	}

	public void show() {
		if(null != items && items.size() > 0){
				int itemSize = items.size();

				// 设置高度
				if (itemSize >= 6) {
					// From six rows up, the scroll view is capped at half the display height (a
					// 1920 px display gives 960 px), so long lists scroll instead of growing;
					// fewer rows keep the layout's own height.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
					params.height = display.getHeight() / 2;
					scrollView.setLayoutParams(params);
				}

				// 循环添加条目
				for (int i = 0; i < itemSize; i++) {

					LayoutInflater inflater = LayoutInflater.from(context);
					View v = inflater.inflate(R.layout.item_dialog_sheet_custom, null);


					LinearLayout itemLayout = (LinearLayout) v.findViewById(R.id.itemLayout);

					TextView titleTv = (TextView) v.findViewById(R.id.itemTitleTv);

					Button selectedBtn = (Button) v.findViewById(R.id.itemSelectedBtn);

					TextView lookTv = (TextView) v.findViewById(R.id.itemLookTv);


					SheetItem item = items.get(i);
					titleTv.setText(item.text);

					final SheetItemListener listener = item.listener;

					// With three rows and hasCancel false, rows 0, 1 and 2 get top, middle and
					// bottom backgrounds; with hasCancel true they get middle, middle and bottom.
					// A lone row gets bottom with hasCancel and single without.
					if (itemSize == 1) {
						if(hasCancel){
							itemLayout.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
						}else{
							itemLayout.setBackgroundResource(R.drawable.actionsheet_single_selector);
						}
					} else {
						if (hasCancel) {
							if (i < itemSize-1) {
								itemLayout.setBackgroundResource(R.drawable.actionsheet_middle_selector);
							} else {
								itemLayout.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
							}
						}else{
							if (i == 0) {
								itemLayout.setBackgroundResource(R.drawable.actionsheet_top_selector);
							} else if (i < itemSize-1) {
								itemLayout.setBackgroundResource(R.drawable.actionsheet_middle_selector);
							}else{
								itemLayout.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
							}
						}
					}

					// All three targets carry the same index i and listener, so the receiver can
					// tell them apart only by the view it is handed.
					titleTv.setOnClickListener(new SheetTitleClickListener(this, listener, i));

					selectedBtn.setOnClickListener(new SheetButtonClickListener(this, listener, i));

					lookTv.setOnClickListener(new SheetLookClickListener(this, listener, i));

					contentLayout.addView(v);
				}
		}

		dialog.show();
	}

	public interface SheetCancelListener{
		void onClick(View v);
	}

	/**
	 * 触发事件
	 */
	public interface SheetItemListener {
		void onItemClick(int position, View view);
	}

	/**
	 * SheetBean
	 */
	public class SheetItem {
		public String text;
		public SheetItemListener listener;

		public SheetItem(String name, SheetItemListener listener) {
			this.text = name;
			this.listener = listener;
		}
	}
}
