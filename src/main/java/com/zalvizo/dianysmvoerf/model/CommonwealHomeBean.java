/*
 * Models a two-level charity home page: a flat list of the user's own projects, and a list of
 * groups that each hold their own project entries. MineBean and ListBean share title, img, loves
 * and url, and ListBean adds des, but they are separate types, so code written for one does not
 * accept the other. Every value, loves included, is a string, so any count arithmetic needs
 * parsing by the caller. Lists are stored and returned as the same object, with no copy and no
 * null check.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Charity home page: the user's projects and the projects by type. */
public class CommonwealHomeBean {

    /**
     * Null until set; the getter returns this same list object, so a caller that changes it also
     * changes what this bean holds.
     */
    private List<MineBean> mine;
    /**
     * Each entry is one group; an empty list means no groups, and null means the value was never
     * set.
     */
    private List<TypeListBean> typeList;

    public List<MineBean> getMine() {
        return mine;
    }

    public void setMine(List<MineBean> mine) {
        this.mine = mine;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /** Charity project the user loves. */
    public static class MineBean {

        private String title;
        private String img;
        /**
         * loves is text, not a number, so comparing or summing it needs parsing first.
         */
        private String loves;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLoves() {
            return loves;
        }

        public void setLoves(String loves) {
            this.loves = loves;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** Charity projects of one type. */
    public static class TypeListBean {

        /**
         * type and title only label the group; nothing here limits type to a fixed set of values
         * or checks it against title.
         */
        private String type;
        private String title;
        /**
         * The group's own projects, held by reference like the outer lists; a group can exist with
         * a null or empty list.
         */
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** Charity project. */
        public static class ListBean {

            private String title;
            private String des;
            private String img;
            private String loves;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLoves() {
                return loves;
            }

            public void setLoves(String loves) {
                this.loves = loves;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
