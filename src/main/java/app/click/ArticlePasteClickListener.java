/*
 * On click, starts AdvertEditPreviewTopOrBottomActivity from the given MainActivity, passing a
 * fixed set of extras plus the URL this listener was built with.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.nordetia.youguangtong.ui.MainActivity;
import com.nordetia.youguangtong.ui.activity.AdvertEditPreviewTopOrBottomActivity;

public class ArticlePasteClickListener implements View.OnClickListener {

    public final String url;
    public final MainActivity activity;

    public ArticlePasteClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Opens the editor preview with the pasted article link
        Intent intent = new Intent(activity, AdvertEditPreviewTopOrBottomActivity.class);
        // Every extra except the URL is a constant, so each listener opens the preview with the
        // same flag, id, image path, title and empty description.
        intent.putExtra("extra_isPaste", true);
        // The literal 0 selects the int overload of putExtra, so the receiver must read this extra
        // as an int.
        intent.putExtra("extra_articleId", 0);
        intent.putExtra("extra_articleImageUrl", "/images/admin/sharelogo.jpg");
        intent.putExtra("extra_articleTitle", "一键粘贴资讯");
        intent.putExtra("extra_articleDescript", "");
        intent.putExtra("extra_articleUrl", this.url);
        activity.startActivity(intent);
    }
}
