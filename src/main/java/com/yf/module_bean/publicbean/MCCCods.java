/*
 * Lists merchant category codes, with each MccCode pairing a code with its name. Both are strings,
 * so codes keep any leading zeros.
 */
package com.yf.module_bean.publicbean;

import java.util.List;

/** Body of api_405 (MCC codes). No caller reads it yet. */
public class MCCCods {
    /**
     * Null rather than empty when never set.
     */
    public List<MccCode> list;

    public List<MccCode> getList() {
        return list;
    }

    public void setList(List<MccCode> list) {
        this.list = list;
    }

    public static class MccCode {
        public String code;

        public String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
