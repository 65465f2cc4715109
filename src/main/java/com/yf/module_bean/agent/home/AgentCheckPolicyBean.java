/*
 * Holds a list of policy items for an expandable list: each PolicyItem is a parent row of item
 * type 0 whose children are its SonPolicy list, each of item type 1. The adapter reads and toggles
 * the expanded flag through isExpanded and setExpanded, and gets the children from getSubItems.
 * Both classes are Parcelable; PolicyItem nests its children through writeTypedList and
 * createTypedArrayList with SonPolicy.CREATOR, so the two parcel layouts must stay consistent.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AgentCheckPolicyBean {

    public List<PolicyItem> policyList;

    public List<PolicyItem> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<PolicyItem> policyList) {
        this.policyList = policyList;
    }

    /**
     * Serves three roles at once: an expandable parent, an adapter item, and a Parcelable that
     * carries its children with it.
     */
    public static class PolicyItem implements IExpandable,MultiItemEntity, Parcelable {
        public int terminalNum;
        public int policyId;
        public String name;
        public int policyType;
        public String startSn;
        public String endSn;
        public int total;
        public List<SonPolicy> sonList;
        /**
         * Holds the expanded state that the adapter changes through setExpanded; it starts false
         * and is carried in the Parcel, so a rebuilt item keeps its state.
         */
        public boolean isExpandable = false;
        public int isFactoring;
        public int isBystages;


        /**
         * Leaves every field at its default: numbers 0, references null, and collapsed.
         */
        public PolicyItem() {
        }

        /**
         * The argument order puts policyType before name, unlike the field order, so callers must
         * match this signature rather than the fields. isFactoring and isBystages are not set and
         * stay 0, and the item starts collapsed.
         */
        public PolicyItem(int terminalNum, int policyId, int policyType, String name, String startSn, String endSn, int total, List<SonPolicy> sonList) {
            this.terminalNum = terminalNum;
            this.policyId = policyId;
            this.name = name;
            this.startSn = startSn;
            this.endSn = endSn;
            this.total = total;
            this.sonList = sonList;
            this.policyType = policyType;
        }

        public String getEndSn() {
            return endSn;
        }

        public int getIsBystages() {
            return isBystages;
        }

        public int getIsFactoring() {
            return isFactoring;
        }

        public String getName() {
            return name;
        }

        public int getPolicyId() {
            return policyId;
        }

        public int getPolicyType() {
            return policyType;
        }

        public List<SonPolicy> getSonList() {
            return sonList;
        }

        public String getStartSn() {
            return startSn;
        }

        public int getTerminalNum() {
            return terminalNum;
        }

        public int getTotal() {
            return total;
        }

        public void setEndSn(String endSn) {
            this.endSn = endSn;
        }

        public void setIsBystages(int isBystages) {
            this.isBystages = isBystages;
        }

        public void setIsFactoring(int isFactoring) {
            this.isFactoring = isFactoring;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public void setPolicyType(int policyType) {
            this.policyType = policyType;
        }

        public void setSonList(List<SonPolicy> sonList) {
            this.sonList = sonList;
        }

        public void setStartSn(String startSn) {
            this.startSn = startSn;
        }

        public void setTerminalNum(int terminalNum) {
            this.terminalNum = terminalNum;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Reports the state that setExpanded stored in isExpandable.
         */
        @Override
        public boolean isExpanded() {
            return isExpandable;
        }

        @Override
        public List getSubItems() {
            // Returns the sonList reference itself, so adding to or removing from sonList changes
            // the children the adapter sees; if sonList was never set, the result is null.
            return sonList;
        }

        @Override
        public int getLevel() {
            // Returns -1 for every item, whatever its place in the list.
            return -1;
        }

        @Override
        public int getItemType() {
            // Returns 0, which sets parents apart from SonPolicy children of type 1, so an adapter
            // can choose a layout for each.
            return 0;
        }

        @Override
        public void setExpanded(boolean expanded) {
            isExpandable = expanded;
        }

        public static final Creator<PolicyItem> CREATOR = new Creator<PolicyItem>() {
            @Override
            public PolicyItem createFromParcel(Parcel in) {
                return new PolicyItem(in);
            }

            @Override
            public PolicyItem[] newArray(int size) {
                return new PolicyItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(terminalNum);
            dest.writeInt(policyId);
            dest.writeInt(policyType);
            dest.writeString(name);
            dest.writeString(startSn);
            dest.writeString(endSn);
            dest.writeInt(total);
            dest.writeByte((byte) (isExpandable ? 1 : 0));
            dest.writeTypedList(sonList);
            dest.writeInt(isFactoring);
            dest.writeInt(isBystages);
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them. Any byte other than 0
         * counts as expanded. createTypedArrayList uses SonPolicy.CREATOR to rebuild each child,
         * and it returns null when the written length was -1, so a null child list stays null.
         */
        public PolicyItem(Parcel in){
            terminalNum = in.readInt();
            policyId = in.readInt();
            policyType = in.readInt();
            name = in.readString();
            startSn = in.readString();
            endSn = in.readString();
            total = in.readInt();
            isExpandable = in.readByte()!=0;
            sonList = in.createTypedArrayList(SonPolicy.CREATOR);
            isFactoring = in.readInt();
            isBystages = in.readInt();
        }
    }

    /**
     * A child row of item type 1; it has no no-argument constructor, so it is built either from a
     * name and id or from a Parcel.
     */
    public static class SonPolicy implements MultiItemEntity, Parcelable {

        public String name;
        public int policyId;
        public int activityRule;

        /**
         * activityRule is not set here and stays 0 until setActivityRule is called.
         */
        public SonPolicy(String name, int policyId) {
            this.name = name;
            this.policyId = policyId;
        }

        public int getActivityRule() {
            return activityRule;
        }

        public String getName() {
            return name;
        }

        public int getPolicyId() {
            return policyId;
        }

        public void setActivityRule(int activityRule) {
            this.activityRule = activityRule;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        @Override
        public int getItemType() {
            // Returns 1 for every child, matching no parent, which all report type 0.
            return 1;
        }

        public static final Creator<SonPolicy> CREATOR = new Creator<SonPolicy>() {
            @Override
            public SonPolicy createFromParcel(Parcel in) {
                return new SonPolicy(in);
            }

            @Override
            public SonPolicy[] newArray(int size) {
                return new SonPolicy[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(policyId);
            dest.writeInt(activityRule);
        }
        public SonPolicy(Parcel in){
            name = in.readString();
            policyId = in.readInt();
            activityRule = in.readInt();
        }
    }
}
