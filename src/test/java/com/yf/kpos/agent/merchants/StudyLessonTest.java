package com.yf.kpos.agent.merchants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

/** J45: the lessons screen lists the home page's lesson groups; a lesson opens its picture page. */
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
        Merchants.login();
        Bundle extras = new Bundle();
        // the home page hands its learnList (groups of lessons) on as JSON
        extras.putString("learnList", "[[{\"title\":\"新手入门\",\"learnUrl\":\"https://apisrv.example/a.png\"},"
                + "{\"title\":\"查看收益\",\"learnUrl\":\"https://apisrv.example/b.png\"}],"
                + "[{\"title\":\"机具划拨\",\"learnUrl\":\"https://apisrv.example/c.png\"}]]");
        StudyLessonActivity lessons = Merchants.open(StudyLessonActivity.class, extras);
        String shown = Merchants.texts(lessons);
        assertTrue(shown, shown.contains("新手入门") && shown.contains("机具划拨"));

        RecyclerView list = lessons.findViewById(R.id.mRecyclerView);
        LinearLayout group = list.getChildAt(0).findViewById(R.id.linear);
        group.getChildAt(1).performClick();
        Intent next = shadowOf(lessons).getNextStartedActivity();
        assertEquals(ImageWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://apisrv.example/b.png", next.getStringExtra("url"));
        Activity page = AppRunner.launch(ImageWebViewActivity.class, next);
        assertTrue(Merchants.texts(page).contains("查看教程"));
    }
}
