/*
 * Shows a full-screen popup of four share buttons, anchored at the bottom of the window. Each
 * button builds a link card with the logo thumbnail, a fixed title and description, and the given
 * URL, then sends it to one platform through Umeng's ShareAction. The popup is kept in a static
 * field so that the shared static listener can close it when a share finishes, fails or is
 * cancelled. Touching the popup's root view also closes it.
 */
package com.callanex.palmsurvey.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.callanex.palmsurvey.PalmSurveyApplication;
import com.callanex.palmsurvey.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    /**
     * Holds the popup from the latest share call; share writes it and umShareListener reads it, so
     * only the most recently shown popup is reached.
     */
    private static PopupWindow popupWindow;

    /**
     * showview only sets which window the popup is shown in; erweima_url is the link every button
     * shares.
     */
    public static void share(final View showview, final Activity context, final String erweima_url){
        View inflate = View.inflate(context, R.layout.share, null);
        LinearLayout friendCircle = (LinearLayout) inflate.findViewById(R.id.pengyouquan);
        LinearLayout qq = (LinearLayout) inflate.findViewById(R.id.qqhaoyou);
        LinearLayout weiChat = (LinearLayout) inflate.findViewById(R.id.weixin);
        LinearLayout qqkongjian = (LinearLayout) inflate.findViewById(R.id.qqkongjian);

        // Moments button: shows a toast, then shares the link card to WEIXIN_CIRCLE.
        friendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"分享朋友圈",Toast.LENGTH_SHORT).show();
                UMImage thumb = new UMImage(context, R.mipmap.logo);//显示的图片
                UMWeb web = new UMWeb(erweima_url);//分享的链接
                web.setTitle("你的好友向你推荐了【掌上调查APP】");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("掌上调查是一款人气最高，最易上手的问卷调查APP，自从有了他，随时随地有钱赚。");//描述
                new ShareAction(context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"分享qq",Toast.LENGTH_SHORT).show();
                // Sends a plain-text share to QQ first, then a second share of the link card to
                // QQ; both report to the same listener.
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withText("hello")
                        .setCallback(umShareListener)
                        .share();
                UMImage thumb = new UMImage(context, R.mipmap.logo);//显示的图片
                UMWeb web = new UMWeb(erweima_url);//分享的链接
                web.setTitle("你的好友向你推荐了【掌上调查APP】");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("掌上调查是一款人气最高，最易上手的问卷调查APP，自从有了他，随时随地有钱赚。");//描述
                new ShareAction(context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
            }
        });

        // Same card as the others, sent to WEIXIN, with no toast before it.
        weiChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage thumb = new UMImage(context, R.mipmap.logo);//显示的图片
                UMWeb web = new UMWeb(erweima_url);//分享的链接
                web.setTitle("你的好友向你推荐了【掌上调查APP】");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("掌上调查是一款人气最高，最易上手的问卷调查APP，自从有了他，随时随地有钱赚。");//描述
                new ShareAction(context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
            }
        });

        // Qzone button: same card, sent to QZONE, with no toast before it.
        qqkongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage thumb = new UMImage(context, R.mipmap.logo);//显示的图片
                UMWeb web = new UMWeb(erweima_url);//分享的链接
                web.setTitle("你的好友向你推荐了【掌上调查APP】");//标题
                web.setThumb(thumb);  //缩略图
                web.setDescription("掌上调查是一款人气最高，最易上手的问卷调查APP，自从有了他，随时随地有钱赚。");//描述
                new ShareAction(context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .share();
            }
        });

        // MATCH_PARENT in both directions makes the popup cover the whole window, so its root view
        // receives any touch the buttons do not take.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Setting a non-null background drawable, here one with an empty bitmap, lets the
        // PopupWindow handle outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Touches that reach the root, outside any button, close the popup; returning false leaves
        // the event unconsumed.
        inflate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        popupWindow.showAtLocation(showview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * A single instance is shared by every button. Toasts use the application context because this
     * static listener holds no activity.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("======", "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("======", "onResult");
            // The null and isShowing check makes a late result harmless after the popup was
            // already closed, for example by a touch.
            if (popupWindow!=null&&popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            popupWindow.dismiss();
            // Failure and cancel both close the popup and then show a short toast.
            Toast.makeText(PalmSurveyApplication.getContext(), " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            popupWindow.dismiss();
            Toast.makeText(PalmSurveyApplication.getContext(), "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
