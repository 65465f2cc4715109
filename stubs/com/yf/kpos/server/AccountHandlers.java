/*
 * Replacement for the business server (https://apisrv.example/), which cannot be had: the account
 * endpoints - version check (api_0001), agent login (api_046), SMS code (api_002), register
 * (api_001, api_023 with invitation code), forgotten password (api_003), change password (api_011),
 * log out (api_012) and the mine tab (api_0005). Parameter names follow the app's callers
 * (RemoteDataSource, RegisterModel, ForgetPwdPresenter, UpdatePwdPresenter, AccountActionPresenter,
 * MineInfoPresenter); answers have the shape of the beans HttpApi declares.
 */
package com.yf.kpos.server;

import static com.yf.kpos.server.ApiRequest.obj;

import com.yf.kpos.server.ServerState.Agent;

import java.util.Map;

public final class AccountHandlers {

    /** SMS code type sent by the forgotten-password screen (ForgetPwdPresenter). */
    static final String SMS_TYPE_FORGOT = "5";

    private final ServerState state;

    public AccountHandlers(ServerState state) {
        this.state = state;
    }

    // ------------------------------------------------------------------ api_0001 version check

    /** UpdateApkBean: the version from the seed; with intVersionNum 1 and isForced 2 no update is offered. */
    public Object version(ApiRequest r) {
        ServerState.Version v = state.version;
        return obj("createTime", v.createTime,
                "versionNum", v.versionNum,
                "url", v.url,
                "isForced", v.isForced,
                "intVersionNum", v.intVersionNum,
                "record", v.record,
                "FRONT_ENCRYPT_SWITCH", v.FRONT_ENCRYPT_SWITCH);
    }

    // ------------------------------------------------------------------ api_046 login

    /** CommonLogonBean with agentInfo; params mobile, password (RemoteDataSource.login). */
    public Object login(ApiRequest r) throws ApiException {
        String mobile = r.required("mobile");
        String password = r.required("password");
        Agent a = state.agentByMobile(mobile);
        if (a == null || !password.equals(a.password)) {
            throw ApiException.refused("账号或密码错误");
        }
        String token = state.newSession(a);
        return obj("token", token,
                "agentInfo", agentInfo(a),
                "isVip", false,
                "isBuyVip", false,
                "lastLoginTime", System.currentTimeMillis());
    }

    /** CommonLogonBean.AgentInfoBean; isQrRate (the QR-rate prompt) while a direct channel has no QR rate. */
    Map<String, Object> agentInfo(Agent a) {
        boolean qrRate = false;
        for (Agent c : state.children(a)) qrRate |= c.qrRateValue == null;
        return obj("agentId", a.id,
                "level", a.level,
                "realName", a.realName,
                "idCard", a.idCard,
                "mobile", a.mobile,
                "authState", a.authState,
                "bankState", a.bankState,
                "invitationCode", a.invitationCode,
                "isQrRate", qrRate,
                "qrCode", state.invitationLink(a));
    }

    // ------------------------------------------------------------------ api_002 SMS code

    /**
     * CommonPhoneCodeBean; params mobile, type (5 = forgotten password, which needs a registered
     * mobile). The code goes to stderr only, never into the answer.
     */
    public Object smsCode(ApiRequest r) throws ApiException {
        String mobile = mobile(r);
        String type = r.required("type");
        if (SMS_TYPE_FORGOT.equals(type) && state.agentByMobile(mobile) == null) {
            throw ApiException.refused("该手机号未注册");
        }
        state.sendSms(mobile, type);
        return obj("mobile", mobile);
    }

    // ------------------------------------------------------------------ api_001 / api_023 register

    /** CommonRegisterBean; params mobile, code, password, firPassword, type (RegisterModel.register). */
    public Object register(ApiRequest r) throws ApiException {
        String mobile = mobile(r);
        String password = r.required("password");
        String confirm = r.required("firPassword");
        return createAgent(r, mobile, password, confirm, null);
    }

    /**
     * CommonRegisterBean; params mobile, code, password, type, InvitationCode
     * (RegisterModel.registerWithInvite; no confirmation is sent). The inviting agent becomes the parent.
     */
    public Object registerWithInvite(ApiRequest r) throws ApiException {
        String mobile = mobile(r);
        String password = r.required("password");
        String invitation = r.required("InvitationCode");
        Agent parent = state.agentByInvitationCode(invitation);
        if (parent == null) {
            throw ApiException.refused("邀请码不存在");
        }
        String confirm = r.str("firPassword");
        return createAgent(r, mobile, password, confirm, parent);
    }

    private Object createAgent(ApiRequest r, String mobile, String password, String confirm, Agent parent)
            throws ApiException {
        String code = r.required("code");
        if (state.agentByMobile(mobile) != null) {
            throw ApiException.refused("该手机号已注册");
        }
        checkNewPassword(password);
        if (confirm != null && !password.equals(confirm)) {
            throw ApiException.refused("两次输入的密码不一致");
        }
        if (!state.useSms(mobile, code)) {
            throw ApiException.refused("验证码错误或已过期");
        }
        Agent a = state.createAgent(mobile, password, parent);
        System.err.println("[AgentServer] registered agent " + a.id + " " + mobile
                + (parent == null ? " (top level)" : " under " + parent.id));
        return obj("customerId", a.id, "mobile", a.mobile);
    }

    // ------------------------------------------------------------------ api_003 forgotten password

    /** CommonForgetPwdBean; params mobile, nPassword, cnPassword, code, type 5 (ForgetPwdPresenter). */
    public Object forgotPassword(ApiRequest r) throws ApiException {
        String mobile = mobile(r);
        String password = r.required("nPassword");
        String confirm = r.required("cnPassword");
        String code = r.required("code");
        Agent a = state.agentByMobile(mobile);
        if (a == null) {
            throw ApiException.refused("该手机号未注册");
        }
        checkNewPassword(password);
        if (!password.equals(confirm)) {
            throw ApiException.refused("两次输入的密码不一致");
        }
        if (!state.useSms(mobile, code)) {
            throw ApiException.refused("验证码错误或已过期");
        }
        a.password = password;
        state.endSessions(a.id, null);
        return obj("mobile", a.mobile);
    }

    // ------------------------------------------------------------------ api_011 change password

    /** CommonUpdatePwdBean; params oldPassword, newPassword, id (UpdatePwdPresenter). Ends the agent's other sessions. */
    public Object changePassword(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        String oldPassword = r.required("oldPassword");
        String newPassword = r.required("newPassword");
        if (!oldPassword.equals(a.password)) {
            throw ApiException.refused("原密码错误");
        }
        checkNewPassword(newPassword);
        if (newPassword.equals(a.password)) {
            throw ApiException.refused("新密码不能与原密码相同");
        }
        a.password = newPassword;
        state.endSessions(a.id, r.token);
        return obj("mobile", a.mobile);
    }

    // ------------------------------------------------------------------ api_012 log out

    /** ResultActionBean; AccountActionPresenter.submitReset (settings) - ends this session. */
    public Object logout(ApiRequest r) throws ApiException {
        r.agent();
        state.endSession(r.token);
        return obj("result", "1");
    }

    // ------------------------------------------------------------------ api_0005 mine tab

    /** AgentFragmentMineBean; params accountType, id (MineInfoPresenter / HomePresenter.requestStatus). */
    public Object mineInfo(ApiRequest r) throws ApiException {
        Agent a = r.selfAgent("id");
        boolean authed = a.authState == 3;
        return obj("terPhone400", state.servicePhone,
                "balance", String.valueOf(ServerState.fen(a.balance)),
                "agentName", a.realName != null && !a.realName.isEmpty() ? a.realName : a.mobile,
                "mobile", a.mobile,
                "authState", a.authState,
                "bankState", a.bankState,
                "qrCode", state.invitationLink(a),
                "invitationCode", a.invitationCode,
                "agreementState", a.agreementState,
                "signTime", a.signTime,
                "adjustAmt", WalletHandlers.outstanding(state, a),
                "taxReportState", a.taxReportState,
                "legalPersonCard", authed ? maskIdCard(a.idCard) : null,
                "realName", authed ? a.realName : null,
                "legalPersonCardNoSecret", authed ? a.idCard : null,
                "realNameNoSecret", authed ? a.realName : null);
    }

    // ------------------------------------------------------------------ helpers

    private static String mobile(ApiRequest r) throws ApiException {
        String mobile = r.required("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw ApiException.refused("手机号格式不正确");
        }
        return mobile;
    }

    /** Same rule as the app's CheckTool.isPassword: 6 to 20 letters or digits. */
    private static void checkNewPassword(String password) throws ApiException {
        if (password == null || !password.matches("[A-Za-z0-9]{6,20}")) {
            throw ApiException.refused("密码须为6-20位字母或数字");
        }
    }

    static String maskIdCard(String id) {
        if (id == null || id.length() < 8) return id;
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) sb.append('*');
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
