/*
 * Describes one person with a name, a job, an int FirstAppear and an AppearInfoDTO whose list
 * gives time spans, each with an image URL. SpjxInfoBean groups these records under
 * ClassifiedPersonInfoSetDTO and reuses the nested AppearInfoDTO type for its UnknownPersonSet
 * list. Accessors store and hand back references as they are, with no checks or copies.
 */
package com.ralrevel.yspzwz.bean;

import java.util.List;

public class PersonBean {


    private String Name;
    private String Job;
    /**
     * An int, so a record whose value was never set reads 0 and looks the same as one set to 0.
     */
    private int FirstAppear;
    private AppearInfoDTO AppearInfo;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getJob() {
        return Job;
    }

    public void setJob(String Job) {
        this.Job = Job;
    }

    public int getFirstAppear() {
        return FirstAppear;
    }

    public void setFirstAppear(int FirstAppear) {
        this.FirstAppear = FirstAppear;
    }

    public AppearInfoDTO getAppearInfo() {
        return AppearInfo;
    }

    public void setAppearInfo(AppearInfoDTO AppearInfo) {
        this.AppearInfo = AppearInfo;
    }

    public static class AppearInfoDTO {
        /**
         * Null until set; the getter returns this same list, so changes made through it show up in
         * the bean.
         */
        private List<VideoAppearSetDTO> VideoAppearSet;

        public List<VideoAppearSetDTO> getVideoAppearSet() {
            return VideoAppearSet;
        }

        public void setVideoAppearSet(List<VideoAppearSetDTO> VideoAppearSet) {
            this.VideoAppearSet = VideoAppearSet;
        }

        public static class VideoAppearSetDTO {
            /**
             * Both timestamps default to 0.0f, and nothing here checks that the start is not after
             * the end.
             */
            private float StartTimeStamp;
            private float EndTimeStamp;
            private String ImageURL;

            public float getStartTimeStamp() {
                return StartTimeStamp;
            }

            public void setStartTimeStamp(float StartTimeStamp) {
                this.StartTimeStamp = StartTimeStamp;
            }

            public float getEndTimeStamp() {
                return EndTimeStamp;
            }

            public void setEndTimeStamp(float EndTimeStamp) {
                this.EndTimeStamp = EndTimeStamp;
            }

            public String getImageURL() {
                return ImageURL;
            }

            public void setImageURL(String ImageURL) {
                this.ImageURL = ImageURL;
            }
        }
    }
}
