/*
 * Models one same-city post and derives media and share values from its raw fields. Cover choice
 * follows one order: cover_video, then cover_image. getCover ends with an empty string, while
 * getCustomImage falls further back to the first entry of images and then to null.
 * getCustomImageList and getCustomImageUrlList build fresh lists, toPublishModel copies content,
 * location, price, contact and media fields into a PublishModel, and getShareModel maps
 * share_params. The Parcel constructor restores most fields in a fixed order; the rest are plain
 * accessors.
 */
package com.bs.feifubao.model;

import android.os.Parcel;
import android.text.TextUtils;

import com.bs.feifubao.utils.ImageUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class SameCityItem implements Serializable {

    public String id;
    public String name;
    public String category_id;
    public String user_id;
    public int type;
    public String is_top;
    public String video;
    public String cover_image;
    public String content;
    public ArrayList<String> images;
    public String address;
    public String lat;
    public String lng;
    public String start_price;
    public String sold_price;
    public String read_num;
    public String collect_num;
    public String mobile;
    public String contact_form;
    public int status;
    public String createtime;
    public String createtime_text;
    public String reject_reason;
    public String category_name;
    public String user_photo;
    public String user_name;
    public String status_text;
    public String http;
    public String is_like;//是否点赞:0=否，1=是
    public String comment_num;//留言数量
    public String like_num;//点赞数量
    public ShareParamsModel share_params;//分享参数
    public String cover_video;
    public String is_collect;
    public String city_id;
    public String color;
    public String is_help;
    public String chat_id;

    /**
     * TextUtils.isEmpty treats null and "" alike, so a blank cover_video falls through to
     * cover_image. Example: cover_video "" and cover_image "c.jpg" give "c.jpg"; both blank give
     * "" rather than null.
     */
    public String getCover() {
        if (!TextUtils.isEmpty(cover_video)) {
            return cover_video;
        } else if (!TextUtils.isEmpty(cover_image)) {
            return cover_image;
        } else {
            return "";
        }
    }

    //兼容使用发布图片选择器模块
    public ArrayList<ImageItem> getCustomImageList() {
        // Builds a new list on each call. The cover goes first, flagged true, only when video and
        // the chosen cover are both non-empty; each image follows, flagged false. Example: video
        // "v.mp4", cover_video null, cover_image "c.jpg" and images [a, b] give (c.jpg, true), (a,
        // false), (b, false); with video empty the same post gives only a and b. Null or empty
        // images add nothing, so the result may be empty but is never null.
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        if (!TextUtils.isEmpty(video) && !TextUtils.isEmpty(getCover())) {
            imageItems.add(new ImageItem(getCover(), true));
        }
        if (images != null && images.size() > 0) {
            for (String image : images) {
                imageItems.add(new ImageItem(image, false));
            }
        }
        return imageItems;
    }

    //兼容使用发布图片选择器模块
    public ArrayList<String> getCustomImageUrlList() {
        // Returns a copy of images with no cover entry, so editing the returned list leaves images
        // unchanged; null images yield an empty list.
        ArrayList<String> imageItems = new ArrayList<>();
        if (images != null && images.size() > 0) {
            imageItems.addAll(images);
        }
        return imageItems;
    }


    /**
     * Returns null when share_params is absent, so callers must check; otherwise passes title,
     * desc, image, url, the getShare_copy_text() value and mini, in that order, to the ShareModel
     * constructor.
     */
    public ShareModel getShareModel() {
        if (share_params != null) {
            return new ShareModel(share_params.title, share_params.desc, share_params.image, share_params.url, share_params.getShare_copy_text(), share_params.mini);
        } else {
            return null;
        }
    }

    /**
     * Same order as getCover, but with a third fallback to the first image and null instead of ""
     * when nothing is found. Example: both covers empty and images [a, b] give "a"; images empty
     * give null.
     */
    public String getCustomImage() {
        if (!TextUtils.isEmpty(cover_video)) {
            return cover_video;
        } else if (!TextUtils.isEmpty(cover_image)) {
            return cover_image;
        } else if (images != null && images.size() > 0) {
            return images.get(0);
        } else {
            return null;
        }
    }


    /**
     * Builds a fresh PublishModel on each call; status, counters, user data, share_params,
     * city_id, color and chat_id are not copied into it.
     */
    public PublishModel toPublishModel() {
        PublishModel publishModel = new PublishModel();
        publishModel.setId(this.id);
        publishModel.setAddress(address);
        publishModel.setCategory_id(category_id);
        publishModel.setContent(content);
        publishModel.setContact_form(contact_form);
        publishModel.setMobile(mobile);
        publishModel.setLat(lat);
        publishModel.setLng(lng);
        publishModel.setName(name);
        publishModel.setSold_price(sold_price);
        publishModel.setStart_price(start_price);
        publishModel.setVideo(video);
        // Uses getCover(), so the model's cover_video may hold cover_image when no cover video is
        // set, and "" when neither is set.
        publishModel.setCover_video(getCover());
        // The image list is converted by ImageUtils.getStringFromImages before being stored; the
        // list itself is not handed over.
        publishModel.setImages(ImageUtils.getStringFromImages(this.images));
        // type is an int here but a String in PublishModel; for example 2 becomes "2".
        publishModel.setType(String.valueOf(this.type));
        publishModel.setIs_help(is_help);
        publishModel.setCategory(category_name);
        return publishModel;
    }


    /**
     * Reads values by position, so the order must match exactly the order in which they were
     * written into the Parcel; swapping two reads puts each value into the other field without any
     * error. status, reject_reason, status_text, color and share_params are not read and keep
     * their defaults of 0 or null. As the only declared constructor, it also removes Java's
     * implicit no-argument constructor.
     */
    protected SameCityItem(Parcel in) {
        city_id = in.readString();
        user_name = in.readString();
        user_photo = in.readString();
        type = in.readInt();
        is_top = in.readString();
        video = in.readString();
        start_price = in.readString();
        sold_price = in.readString();
        name = in.readString();
        cover_image = in.readString();
        createtime = in.readString();
        createtime_text = in.readString();
        lat = in.readString();
        lng = in.readString();
        address = in.readString();
        cover_video = in.readString();
        read_num = in.readString();
        collect_num = in.readString();
        is_like = in.readString();
        is_collect = in.readString();
        mobile = in.readString();
        contact_form = in.readString();
        user_id = in.readString();
        category_id = in.readString();
        category_name = in.readString();
        id = in.readString();
        content = in.readString();
        // createStringArrayList returns null when a null list was written, so images can still be
        // null after this.
        images = in.createStringArrayList();
        http = in.readString();
        comment_num = in.readString();
        like_num = in.readString();
        is_help = in.readString();
        chat_id = in.readString();
    }


    public String getAddress() {
        return address;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getColor() {
        return color;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getContact_form() {
        return contact_form;
    }

    public String getContent() {
        return content;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getCover_video() {
        return cover_video;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }

    public String getHttp() {
        return http;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself; changes made through it show up in getCustomImageList,
     * getCustomImageUrlList and toPublishModel.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_help() {
        return is_help;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getLat() {
        return lat;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getLng() {
        return lng;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRead_num() {
        return read_num;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public ShareParamsModel getShare_params() {
        return share_params;
    }

    public String getSold_price() {
        return sold_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public String getVideo() {
        return video;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setContact_form(String contact_form) {
        this.contact_form = contact_form;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setCover_video(String cover_video) {
        this.cover_video = cover_video;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreatetime_text(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    public void setHttp(String http) {
        this.http = http;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the reference without copying; passing null makes the image-based helpers treat the
     * post as having no images.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_help(String is_help) {
        this.is_help = is_help;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public void setShare_params(ShareParamsModel share_params) {
        this.share_params = share_params;
    }

    public void setSold_price(String sold_price) {
        this.sold_price = sold_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public void setVideo(String video) {
        this.video = video;
    }


}
