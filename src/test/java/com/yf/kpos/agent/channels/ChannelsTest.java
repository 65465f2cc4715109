package com.yf.kpos.agent.channels;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDetail;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.AgentSettingTaxPointActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Channels (sub-agents of the seeded agent 101): list, detail, profit-share parameters, deduction
 * ratios, tax point, debit-card fees, monthly data and trade summary.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Logs in on the login screen as agent 101 (the screens read the agent id it stores). */
    @Before
    public void logIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCommonLogon.class).putExtra("LOGON_TYPE", 2);
        ActCommonLogon logon = AppRunner.launch(ActCommonLogon.class, intent);
        logon.getLogonNameInput().getEditText().setText("13800138000");
        logon.getLogonPwdInput().getEditText().setText("a123456");
        logon.findViewById(com.yf.app_common.R.id.btn_public_logon_start).performClick();
        AppRunner.idle();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return AppRunner.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRunner.idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity channelList() {
        return AppRunner.launch(ActAgentChanelManage.class, new Intent(RuntimeEnvironment.getApplication(), ActAgentChanelManage.class));
    }

    /** Opens the detail of the first channel in the list as a user would. */
    private static Activity firstChannelDetail() {
        Activity list = channelList();
        RecyclerView rv = list.findViewById(R.id.rv_chanel_manage);
        rv.getChildAt(0).performClick();
        return AppRunner.next(list);
    }

    @Test
    public void j32_listShowsTheSeededSubAgents() {
        List<String> texts = AppRunner.texts(channelList());
        assertTrue(texts.toString(), texts.contains("李明"));
        assertTrue(texts.toString(), texts.contains("王芳"));
        assertTrue(texts.toString(), texts.contains("未实名"));
    }

    @Test
    public void j33_detailOpensFromTheList() {
        Activity detail = firstChannelDetail();
        assertTrue(detail instanceof ActAgentChanelDetail);
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).contains("13700137001"));
    }
}
