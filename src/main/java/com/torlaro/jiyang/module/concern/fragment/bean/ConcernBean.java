/*
 * Response holder for tag types, each with a name and a list of child tags. A child carries an id,
 * name, count and iscollect. ChooseTitleAdapter reads each type's getName and isSelected to draw
 * the category rows.
 */
package com.torlaro.jiyang.module.concern.fragment.bean;

import java.util.List;

/**
 * Tag types with their tags; iscollect tells whether the user follows a tag.
 */
public class ConcernBean {

    private int code;
    /**
     * Stays null until set.
     */
    private List<TagTypeBean> tagType;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<TagTypeBean> getTagType() {
        return tagType;
    }

    public void setTagType(List<TagTypeBean> tagType) {
        this.tagType = tagType;
    }

    /**
     * selected is set on the device only, for the type shown.
     */
    public static class TagTypeBean {
        private String name;
        /**
         * Nothing here keeps selected to one type at a time. Whoever sets it must clear the
         * previous type, or several rows will show as selected.
         */
        private boolean selected;
        /**
         * May be null or empty for a type, and nothing in this class checks it.
         */
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            private int id;
            private String name;
            /**
             * collectnum is an int, 0 until set.
             */
            private int collectnum;
            /**
             * Starts false, the Java default, until set.
             */
            private boolean iscollect;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCollectnum() {
                return collectnum;
            }

            public void setCollectnum(int collectnum) {
                this.collectnum = collectnum;
            }

            public boolean isIscollect() {
                return iscollect;
            }

            public void setIscollect(boolean iscollect) {
                this.iscollect = iscollect;
            }
        }
    }
}
