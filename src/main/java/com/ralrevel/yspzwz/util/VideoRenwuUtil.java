/*
 * Builds a per-person list of appearance intervals from two sources. Named people come from the
 * classified person sets, and anonymous appearance lists go under one "未知" group. For each
 * appearance, getYouRenwu looks up a group by name in the list built so far, and a new group is
 * added at the end when none matches. Groups stay in first-seen order, and each gets a
 * VideoRenwuBean per appearance carrying its image URL and start and end timestamps.
 */
package com.ralrevel.yspzwz.util;

import com.ralrevel.yspzwz.bean.PersonBean;
import com.ralrevel.yspzwz.bean.SpjxInfoBean;
import com.ralrevel.yspzwz.bean.VideoRenwuBean;
import com.ralrevel.yspzwz.bean.VideoRenwuFenleiBean;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoRenwuUtil {

    public static ArrayList<VideoRenwuFenleiBean> getRenwuFenleis(List<SpjxInfoBean.ShowInfoDTO.ClassifiedPersonInfoSetDTO> classifiedPersonInfoSetDTOList, List<PersonBean.AppearInfoDTO> appearInfoDTOS) {
        ArrayList<VideoRenwuFenleiBean> renwufenleis = new ArrayList<>();
        // A null or empty classified list skips the named pass, and the anonymous pass still runs.
        if (classifiedPersonInfoSetDTOList != null && classifiedPersonInfoSetDTOList.size() > 0) {
            for (SpjxInfoBean.ShowInfoDTO.ClassifiedPersonInfoSetDTO classifiedPersonInfoSetDTO : classifiedPersonInfoSetDTOList) {
                if (classifiedPersonInfoSetDTO.getPersonInfoSet() != null && classifiedPersonInfoSetDTO.getPersonInfoSet().size() > 0) {
                    for (PersonBean personBean : classifiedPersonInfoSetDTO.getPersonInfoSet()) {
                        // A person with no appearance info or an empty appearance set creates no
                        // group at all.
                        if (personBean.getAppearInfo() != null && personBean.getAppearInfo().getVideoAppearSet() != null && personBean.getAppearInfo().getVideoAppearSet().size() > 0) {
                            for (PersonBean.AppearInfoDTO.VideoAppearSetDTO videoAppearSetDTO : personBean.getAppearInfo().getVideoAppearSet()) {
                                // The lookup is by name, so the same name found in different
                                // classified sets ends up in one group.
                                VideoRenwuFenleiBean renwu = getYouRenwu(renwufenleis, personBean.getName());
                                if (renwu == null) {
                                    renwu = new VideoRenwuFenleiBean();
                                    renwu.setName(personBean.getName());
                                    renwufenleis.add(renwu);
                                }
                                // The group image is set only while StringUtil.isEmpty reports the
                                // current one empty, so later appearances do not replace an
                                // accepted URL.
                                if (StringUtil.isEmpty(renwu.getImageurl())) {
                                    renwu.setImageurl(videoAppearSetDTO.getImageURL());
                                }

                                ArrayList<VideoRenwuBean> renwus = renwu.getAppears();
                                if (renwus == null) {
                                    renwus = new ArrayList<>();
                                    renwu.setAppears(renwus);
                                }

                                // One entry per appearance; the timestamps are copied unchanged
                                // from the appearance record.
                                VideoRenwuBean videoRenwuBean = new VideoRenwuBean();
                                videoRenwuBean.setName(personBean.getName());
                                videoRenwuBean.setImageurl(videoAppearSetDTO.getImageURL());
                                videoRenwuBean.setStarttime(videoAppearSetDTO.getStartTimeStamp());
                                videoRenwuBean.setEndtime(videoAppearSetDTO.getEndTimeStamp());
                                renwus.add(videoRenwuBean);
                            }
                        }
                    }
                }

            }
        }

        if (appearInfoDTOS != null && appearInfoDTOS.size() > 0) {
            for (PersonBean.AppearInfoDTO appearInfoDTO : appearInfoDTOS) {
                if (appearInfoDTO.getVideoAppearSet() != null && appearInfoDTO.getVideoAppearSet().size() > 0) {
                    for (PersonBean.AppearInfoDTO.VideoAppearSetDTO videoAppearSetDTO : appearInfoDTO.getVideoAppearSet()) {
                        // Every anonymous appearance joins one "未知" group, which is also where a
                        // named person called "未知" would have been put.
                        VideoRenwuFenleiBean renwu = getYouRenwu(renwufenleis, "未知");
                        if (renwu == null) {
                            // A group created here never gets a group image, since this pass sets
                            // images only on the entries.
                            renwu = new VideoRenwuFenleiBean();
                            renwu.setName("未知");
                            renwufenleis.add(renwu);
                        }


                        ArrayList<VideoRenwuBean> renwus = renwu.getAppears();
                        if (renwus == null) {
                            renwus = new ArrayList<>();
                            renwu.setAppears(renwus);
                        }

                        VideoRenwuBean videoRenwuBean = new VideoRenwuBean();
                        videoRenwuBean.setName("未知");
                        videoRenwuBean.setImageurl(videoAppearSetDTO.getImageURL());
                        videoRenwuBean.setStarttime(videoAppearSetDTO.getStartTimeStamp());
                        videoRenwuBean.setEndtime(videoAppearSetDTO.getEndTimeStamp());
                        renwus.add(videoRenwuBean);

                    }
                }
            }
        }


        return renwufenleis;
    }


    /**
     * Linear scan that returns the first group whose name equals name, or null for a null or empty
     * list. Each group in the list must have a non-null name, because equals is called on it.
     */
    public static VideoRenwuFenleiBean getYouRenwu(List<VideoRenwuFenleiBean> renwuFenleis, String name) {
        if (renwuFenleis != null && renwuFenleis.size() != 0) {
            for (VideoRenwuFenleiBean videoRenwuFenleiBean : renwuFenleis) {
                if (videoRenwuFenleiBean.getName().equals(name)) {
                    return videoRenwuFenleiBean;
                }
            }
        }
        return null;
    }

}
