/*
 * Response holder for a comment list: a status code and a message, plus the comments. Each comment
 * carries an id, text, the author's nickname, a like flag and a like count.
 */
package com.torlaro.jiyang.module.comment.normal;

import java.util.List;

/**
 * Comments of one news item or video; isthumb tells whether the user liked the comment.
 */
public class CommentBean {

    /**
     * code is an int, so it reads as 0 when absent, and msg stays null.
     */
    private int code;
    private String msg;
    private List<CommentsBean> comments;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public static class CommentsBean {
        /**
         * rid is an int id, 0 until set.
         */
        private int rid;
        private String commentcontent;
        private String nickname;
        /**
         * isthumb and thumbnum are independent. Setting one does not change the other, so a caller
         * that toggles a like must update both, e.g. isthumb false to true with thumbnum 4 to 5.
         */
        private boolean isthumb;
        private int thumbnum;

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getCommentcontent() {
            return commentcontent;
        }

        public void setCommentcontent(String commentcontent) {
            this.commentcontent = commentcontent;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isIsthumb() {
            return isthumb;
        }

        public void setIsthumb(boolean isthumb) {
            this.isthumb = isthumb;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }
    }
}
