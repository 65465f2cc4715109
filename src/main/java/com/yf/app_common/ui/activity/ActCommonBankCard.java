/*
 * Bank-card management list. It fills the list from CommonSearchSettleCardBean results with the
 * default card first, and lets the user delete a card after confirmation or make one the default.
 * mBankSelectType 1 turns the screen into a picker: choosing the current default closes it, and
 * choosing another card sets it as default with "cash". Each delete or revise result reloads the
 * list through initData, and so does returning from ActCommonBankCardAdd with BANK_Result_CODE. An
 * add-card footer appears only for certain logon types and agent levels.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.model.CardActionPresenter;
import app.model.CardActionView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.R;
import com.yf.app_common.adapter.ActCommonBankCardAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.constclass.CommonConst;
import com.yf.module_basetool.dialog.CommonSystemDialogFragment;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc   : 银行卡管理界面
 */
@Route(path = "/common/ActCommonBankCard")
public class ActCommonBankCard extends BaseActivity implements CardActionView {
    @Inject
    public CardActionPresenter presenter;
    public RecyclerView recyclerView;
    public ActCommonBankCardAdapter adapter;
    /**
     * Holds the confirmation dialog so its cancel and ok callbacks can dismiss it. Each remove
     * click replaces it with a new instance.
     */
    public CommonSystemDialogFragment dialogFragment;

    @Autowired(name = "LOGON_TYPE")
    public int mLogonType;
    /**
     * A value of 1 puts the screen in picking mode; any other value gives plain management.
     */
    @Autowired(name = "KEY_BANK_SELECT_TYPE")
    public int mBankSelectType;

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_bank_manage_card_title)).setBack(true).build();
    }

    @Override
    public void onIntent() {

    }

    public final void initData() {
        // mLogonType is sent as a string, so 1 becomes "1". This method is also the reload path
        // after deletes, revisions and adding a card.
        presenter.reviseCardCash(mLogonType + "");
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rec_common_bank_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
        // addFooter adds its view to the adapter, so setupAdapter must run before it.
        setupAdapter();
        // The footer rule reads LOGON_TYPE from storage, not the injected mLogonType. Type 1
        // always gets the add button, type 2 gets it only when the stored agent level is not 1, 2
        // or 3 (level 4 gets it), and any other type gets none.
        if (SPTool.getInt(getContext(), "LOGON_TYPE") == 1) {
            addFooter();
        } else if (SPTool.getInt(getContext(), "LOGON_TYPE") == 2) {
            int agentLevel = SPTool.getInt(getContext(), "SP_AGENT_LEVEL");
            if (agentLevel != 1
                    && agentLevel != 2
                    && agentLevel != 3) {
                addFooter();
            }
        }
    }

    public final void setupAdapter() {
        adapter = new ActCommonBankCardAdapter();
        // The empty view is attached under the RecyclerView's parent and shows while the list has
        // no cards.
        adapter.setEmptyView(R.layout.layout_emptyview_bank, (ViewGroup) recyclerView.getParent());
        adapter.closeLoadAnimation();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The card at the clicked position, captured so the dialog callback below can use
                // its id.
                CommonSearchSettleCardBean.BankListBean bankCard = (CommonSearchSettleCardBean.BankListBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_common_bank_remove_icon) {
                    dialogFragment = CommonSystemDialogFragment.newInstance(
                            getString(R.string.dialog_common_bank_card_title1),
                            getString(R.string.dialog_common_bank_card_title2),
                            getString(R.string.dialog_common_bank_card_no),
                            getString(R.string.dialog_common_bank_card_ok));
                    FragmentTransaction ft = ActCommonBankCard.this.getActivity().getSupportFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    dialogFragment.setOnCancelClick(new CommonSystemDialogFragment.OnCancelClick() {
                        @Override
                        public void cancelNo() {
                            if (null != dialogFragment) {
                                dialogFragment.dismiss();
                            }
                        }

                        @Override
                        public void cancelOk() {
                            if (null != dialogFragment) {
                                dialogFragment.dismiss();
                            }
                            // Deletion is requested only after the user confirms, and the dialog
                            // is dismissed first.
                            presenter.deleteCard(mLogonType + "", bankCard.getBankCardId() + "");
                        }
                    });
                    dialogFragment.show(ft, "bankcard");
                } else if (view.getId() == R.id.checkbox_set_bank_default) {
                    // In picking mode, tapping the checkbox on the current default just closes the
                    // screen, while a non-default card is set as default with "cash". Outside
                    // picking mode, a non-default card is set with "other" and tapping the default
                    // card does nothing.
                    if (mBankSelectType == 1) {
                        if (bankCard.getIsDefault() != 1) {
                            presenter.reviseCard(mLogonType + "",
                                    "1",
                                    bankCard.getBankCardId() + "",
                                    "cash");
                        } else {
                            finish();
                        }
                    } else {
                        if (bankCard.getIsDefault() != 1) {
                            presenter.reviseCard(mLogonType + "",
                                    "1",
                                    bankCard.getBankCardId() + "",
                                    "other");
                        }
                    }
                } else if (view.getId() == R.id.rl_common_bank_card_item_content) {
                    // Tapping the row body acts like the checkbox only in picking mode; in other
                    // modes it does nothing.
                    if (mBankSelectType == 1) {
                        if (bankCard.getIsDefault() != 1) {
                            presenter.reviseCard(mLogonType + "",
                                    "1",
                                    bankCard.getBankCardId() + "",
                                    "cash");
                        } else {
                            finish();
                        }
                    }
                }
            }
        });
    }

    public final void addFooter() {
        View view = getLayoutInflater().inflate(R.layout.act_common_bank_card_manage_footer,
                (ViewGroup) recyclerView.getParent(), false);
        view.findViewById(R.id.btn_bank_footer_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ActCommonBankCard.this, ActCommonBankCardAdd.class);
                intent.putExtra("LOGON_TYPE", mLogonType);
                // The result of ActCommonBankCardAdd is handled in onActivityResult, which reloads
                // only on BANK_Result_CODE.
                startActivityForResult(intent, CommonConst.BANK_RQ_CODE);
            }
        });
        adapter.addFooterView(view);
        // Keeps the footer visible while the empty view shows, so a card can still be added to an
        // empty list; the header is not shown in that state.
        adapter.setHeaderFooterEmpty(false, true);
    }

    @Override
    public Activity getContext() {
        return ActCommonBankCard.this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_bank_card_manage);
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonConst.BANK_RQ_CODE) {
            if (resultCode == CommonConst.BANK_Result_CODE) {
                initData();
            }
        }
    }

    @Override
    public void setRequestReturn(Object data) {
        // Default cards are inserted at the front and the others are appended in order. For [A, B
        // default, C] the steps are A → [A], B → [B, A], C → [B, A, C]. With several defaults, the
        // later one ends up first.
        List<CommonSearchSettleCardBean.BankListBean> list = new ArrayList<>();
        for (int i = 0; i < ((CommonSearchSettleCardBean) data).getBankList().size(); i++) {
            if (((CommonSearchSettleCardBean) data).getBankList().get(i).getIsDefault() == 1) {
                list.add(0, ((CommonSearchSettleCardBean) data).getBankList().get(i));
            } else {
                list.add(((CommonSearchSettleCardBean) data).getBankList().get(i));
            }
        }
        // setNewData replaces the adapter's whole list.
        adapter.setNewData(list);
    }

    @Override
    public void setRequestDeleteCard(BaseHttpResultBean data) {
        initData();
    }

    @Override
    public void setRequestReviseCard(BaseHttpResultBean data) {
        initData();
    }

    @Override
    public void setRequestReviseCardCash(BaseHttpResultBean data) {
        // This result closes the screen only in picking mode; otherwise nothing happens.
        if (mBankSelectType == 1) {
            finish();
        }
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
