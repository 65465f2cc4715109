/*
 * Follows the home tab's lessons entry from the main screen to the lesson list, then opens one
 * lesson. The test checks the intent that lesson starts, including the picture address built from
 * the running server's URL, and then checks the page that intent opens.
 */
package com.yf.kpos.agent.merchants;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ImageWebViewActivity;
import com.yf.module_app_agent.ui.activity.home.StudyLessonActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's lessons entry lists the lesson groups; a lesson opens its picture page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StudyLessonTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void lessonsListedAndOpened() {
        // This path logs in through AppRunner with a phone and password and gets back the main
        // screen, unlike the merchant tests that use Merchants.login().
        Activity main = AppRunner.login("13800138000", "a123456");
        ((ViewPager) main.findViewById(R.id.mHomeViewPager)).setCurrentItem(0);
        AppRunner.idle();
        main.findViewById(R.id.tv_agent_home_entry_lesson).performClick();
        // The cast fails if the entry started any screen other than the lesson list.
        StudyLessonActivity lessons = (StudyLessonActivity) AppRunner.next(main);
        String shown = Merchants.texts(lessons);
        assertTrue(shown, shown.contains("新手入门：如何激活机具") && shown.contains("机具划拨与回拨"));

        RecyclerView list = lessons.findViewById(R.id.mRecyclerView);
        // Each list row holds a group, and its linear container holds that group's views.
        LinearLayout group = list.getChildAt(0).findViewById(R.id.linear);
        // The second child of the first group is the one clicked; its intent must carry the income
        // picture.
        group.getChildAt(1).performClick();
        Intent next = shadowOf(lessons).getNextStartedActivity();
        assertEquals(ImageWebViewActivity.class.getName(), next.getComponent().getClassName());
        // the lesson's picture is served by the replacement server, at the address the app is pointed at
        assertEquals(AppRunner.startServer().url() + "static/learn/income.png", next.getStringExtra("url"));
        Activity page = AppRunner.launch(ImageWebViewActivity.class, next);
        assertTrue(Merchants.texts(page).contains("查看教程"));
    }
}
