/*
 * Response model for a three-level name tree: a top name with children, each child having a code,
 * a name and its own children, which carry only code and name.
 */
package com.obrevex.warmbud.module.login.entity;

import com.google.gson.annotations.SerializedName;
import com.calletec.framework.base.model.BaseResponse;

import java.util.List;

public class ChinaList extends BaseResponse {
    private List<ChildrenBeanX> children;
    private String name;

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ChildrenBeanX {
        private List<ChildrenBean> children;
        /**
         * The JSON key "code" is read into codeX through this annotation; renaming the field keeps
         * the mapping, changing the string breaks it.
         */
        @SerializedName("code")
        private String codeX;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf level: unlike the level above it has no children list, so any deeper nesting in the
         * data has nowhere to go.
         */
        public static class ChildrenBean {
            @SerializedName("code")
            private String codeX;
            private String name;

            public String getCodeX() {
                return codeX;
            }

            public String getName() {
                return name;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
