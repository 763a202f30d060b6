/*
 * Carries the score page response. It covers sign-in state and the month's sign list, the user's
 * score, rules, tasks, score records, ranking and unclaimed score entries. ScoreRank, ScoreRule
 * and ListBean implement Parcelable, while the other nested types are Serializable. Each
 * Parcelable writes its strings in a fixed order, and its Parcel constructor reads them back in
 * exactly that order. The two sides must stay in step.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ScorePageInfoVO extends BaseVO {


    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Flags such as has_sign and sign_in_remind_status are strings, so checks compare text
         * rather than booleans.
         */
        public String has_sign;
        public String sign_in_remind_status;
        public ArrayList<ScoreRule> score_rule;
        public String user_score;
        public String score_update_text;
        public ArrayList<TaskBean> content;
        public ArrayList<ListBean> list;
        public SignInfo sign_info;//签到信息
        public ArrayList<ScoreRank> score_rank_data;
        public String score_rank_percent;
        public ArrayList<UnclaimedScoreInfo> unclaimed_score_info;

        public static class UnclaimedScoreInfo implements Serializable {
            public String title;
            public String score;
        }

        /**
         * The fields are declared as mobile, score, rank_num, but the parcel order is rank_num,
         * mobile, score. Only the parcel order matters, and both methods share it.
         */
        public static class ScoreRank implements Parcelable {
            public String mobile, score, rank_num;

            /**
             * Used by CREATOR and reads in the same order writeToParcel writes. If rank_num "1",
             * mobile "m", score "90" are written, they come back the same. Swapping one side would
             * put score into mobile.
             */
            protected ScoreRank(Parcel in) {
                rank_num = in.readString();
                mobile = in.readString();
                score = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(rank_num);
                dest.writeString(mobile);
                dest.writeString(score);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            /**
             * Android rebuilds instances through this static CREATOR field. newArray returns an
             * array of the requested size filled with nulls.
             */
            public static final Creator<ScoreRank> CREATOR = new Creator<ScoreRank>() {
                @Override
                public ScoreRank createFromParcel(Parcel in) {
                    return new ScoreRank(in);
                }

                @Override
                public ScoreRank[] newArray(int size) {
                    return new ScoreRank[size];
                }
            };
        }


        public static class SignInfo implements Serializable {
            public String sign_num;    // 连续签到天数
            public String can_sign;    // 1 可以签到 ; 2- 签到页面可以签到,但是未到签到时间
            public String tomorrow_sign_score;
            public ArrayList<SignList> sign_list;    // 当前月份已经签到列表
        }

        public static class SignList implements Serializable {
            public String has_sign_today;  // 0 未签到 1 已签到
            public String sign_score;
            public String sign_date;  // 格式Y-m-d
        }

        /**
         * Writes and reads title and then content, in the same order on both sides.
         */
        public static class ScoreRule implements Parcelable {
            public String title, content;

            /**
             * Reads title first and content second, matching writeToParcel.
             */
            protected ScoreRule(Parcel in) {
                title = in.readString();
                content = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ScoreRule> CREATOR = new Creator<ScoreRule>() {
                @Override
                public ScoreRule createFromParcel(Parcel in) {
                    return new ScoreRule(in);
                }

                @Override
                public ScoreRule[] newArray(int size) {
                    return new ScoreRule[size];
                }
            };
        }

        /**
         * The five strings go in and out as order_no, order_finish_time, act, score, sign. A new
         * field must be added at the same position in both methods.
         */
        public static class ListBean implements Parcelable {
            public String order_no, order_finish_time, act, score, sign;

            protected ListBean(Parcel in) {
                order_no = in.readString();
                order_finish_time = in.readString();
                act = in.readString();
                score = in.readString();
                sign = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(order_no);
                dest.writeString(order_finish_time);
                dest.writeString(act);
                dest.writeString(score);
                dest.writeString(sign);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }

        /**
         * All task values, including counts and status, are strings.
         */
        public static class TaskBean implements Serializable {
            public String id, name, num, goods_num, url, status, act;

        }
    }

}
