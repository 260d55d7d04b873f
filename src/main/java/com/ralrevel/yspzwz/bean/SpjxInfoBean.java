/*
 * Models one analysis result rooted at ShowInfoDTO: descriptive strings such as date, logo,
 * column, source, cover image and web media URL, summary and title lists, timed audio and text
 * entries, PersonBean records grouped by a ClassifyName, an UnknownPersonSet list of span groups,
 * and a FrameTagSetDTO holding a three-level tag tree plus video time spans. Tags use
 * AppearIndexPairSetBean for their int pairs. Every class here only stores and returns references,
 * so a list obtained from a getter is the bean's own list, and any field left unset is null, 0 or
 * 0.0f.
 */
package com.ralrevel.yspzwz.bean;

import java.util.List;

public class SpjxInfoBean {


    /**
     * Null until set; a caller chaining getShowInfo().getTitleSet() must handle a null ShowInfo
     * first, or the chained call throws NullPointerException.
     */
    private ShowInfoDTO ShowInfo;

    public ShowInfoDTO getShowInfo() {
        return ShowInfo;
    }

    public void setShowInfo(ShowInfoDTO ShowInfo) {
        this.ShowInfo = ShowInfo;
    }

    /**
     * Flat holder of every result section; no setter depends on another, so the sections can be
     * filled in any order.
     */
    public static class ShowInfoDTO {

        /**
         * Stored as a plain String, so no format is enforced; the value is returned exactly as
         * set.
         */
        private String Date;
        private String Logo;
        private String Column;
        private String Source;
        private String CoverImageURL;
        /**
         * Null until set; an empty list and a null list are distinct states that the getter passes
         * through as they are.
         */
        private List<String> SummarySet;
        private List<String> TitleSet;
        /**
         * Same four fields as TextInfoSetDTO, but the two are separate types, so an entry cannot
         * be moved between AudioInfoSet and TextInfoSet without copying its values into the other
         * type.
         */
        private List<AudioInfoSetDTO> AudioInfoSet;//音频字段
        private List<TextInfoSetDTO> TextInfoSet;//文本字段
        /**
         * Each element pairs a ClassifyName with its own list of PersonBean records; nothing
         * checks for duplicates, so the same person can sit in more than one group.
         */
        private List<ClassifiedPersonInfoSetDTO> ClassifiedPersonInfoSet;
        /**
         * A single object rather than a list, holding both the top tag list and a separate
         * AppearInfoDTO of video spans.
         */
        private FrameTagSetDTO FrameTagSet;
        /**
         * Typed as PersonBean.AppearInfoDTO, not FrameTagSetDTO.AppearInfoDTO; the two have the
         * same fields but are different types. Each element is one group of spans, so two elements
         * with three spans each give size 2 here and size 3 from each element's getVideoAppearSet.
         */
        private List<PersonBean.AppearInfoDTO> UnknownPersonSet;
        /**
         * Starts lower-case, unlike the other fields, so code that matches on field names must use
         * this exact spelling.
         */
        private String webMediaURL;


        public String getDate() {
            return Date;
        }

        /**
         * The lower-case parameter keeps it distinct from the field, so the bare name Date on the
         * left assigns the field.
         */
        public void setDate(String date) {
            Date = date;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String logo) {
            Logo = logo;
        }

        public String getColumn() {
            return Column;
        }

        public void setColumn(String column) {
            Column = column;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public String getCoverImageURL() {
            return CoverImageURL;
        }

        public void setCoverImageURL(String coverImageURL) {
            CoverImageURL = coverImageURL;
        }

        public List<String> getSummarySet() {
            return SummarySet;
        }

        public void setSummarySet(List<String> summarySet) {
            SummarySet = summarySet;
        }

        public List<String> getTitleSet() {
            return TitleSet;
        }

        public void setTitleSet(List<String> titleSet) {
            TitleSet = titleSet;
        }

        public List<AudioInfoSetDTO> getAudioInfoSet() {
            return AudioInfoSet;
        }

        public void setAudioInfoSet(List<AudioInfoSetDTO> AudioInfoSet) {
            this.AudioInfoSet = AudioInfoSet;
        }

        public List<TextInfoSetDTO> getTextInfoSet() {
            return TextInfoSet;
        }

        public void setTextInfoSet(List<TextInfoSetDTO> TextInfoSet) {
            this.TextInfoSet = TextInfoSet;
        }

        public List<ClassifiedPersonInfoSetDTO> getClassifiedPersonInfoSet() {
            return ClassifiedPersonInfoSet;
        }

        public void setClassifiedPersonInfoSet(List<ClassifiedPersonInfoSetDTO> ClassifiedPersonInfoSet) {
            this.ClassifiedPersonInfoSet = ClassifiedPersonInfoSet;
        }

        public FrameTagSetDTO getFrameTagSet() {
            return FrameTagSet;
        }

        public void setFrameTagSet(FrameTagSetDTO FrameTagSet) {
            this.FrameTagSet = FrameTagSet;
        }

        public String getWebMediaURL() {
            return webMediaURL;
        }

        public void setWebMediaURL(String webMediaURL) {
            this.webMediaURL = webMediaURL;
        }

        public List<PersonBean.AppearInfoDTO> getUnknownPersonSet() {
            return UnknownPersonSet;
        }

        public void setUnknownPersonSet(List<PersonBean.AppearInfoDTO> unknownPersonSet) {
            UnknownPersonSet = unknownPersonSet;
        }

        /**
         * Holds a ClassifyName and the PersonBean list under it; both are null until set.
         */
        public static class ClassifiedPersonInfoSetDTO {
            private String ClassifyName;
            private List<PersonBean> PersonInfoSet;

            public String getClassifyName() {
                return ClassifyName;
            }

            public void setClassifyName(String ClassifyName) {
                this.ClassifyName = ClassifyName;
            }

            public List<PersonBean> getPersonInfoSet() {
                return PersonInfoSet;
            }

            public void setPersonInfoSet(List<PersonBean> PersonInfoSet) {
                this.PersonInfoSet = PersonInfoSet;
            }
        }

        /**
         * Each entry is a Content string, a Tag, and start and end float timestamps; both
         * timestamps default to 0.0f, and nothing checks that start is at most end.
         */
        public static class TextInfoSetDTO {
            private String Content;
            private float StartTimeStamp;
            private float EndTimeStamp;
            private String Tag;

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public float getStartTimeStamp() {
                return StartTimeStamp;
            }

            public void setStartTimeStamp(float startTimeStamp) {
                StartTimeStamp = startTimeStamp;
            }

            public float getEndTimeStamp() {
                return EndTimeStamp;
            }

            public void setEndTimeStamp(float endTimeStamp) {
                EndTimeStamp = endTimeStamp;
            }

            public String getTag() {
                return Tag;
            }

            public void setTag(String tag) {
                Tag = tag;
            }
        }

        /**
         * Field for field the same as TextInfoSetDTO yet a distinct type, so code handling both
         * kinds needs separate handling or copying.
         */
        public static class AudioInfoSetDTO {
            private String Content;
            private float StartTimeStamp;
            private float EndTimeStamp;
            private String Tag;

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public float getStartTimeStamp() {
                return StartTimeStamp;
            }

            public void setStartTimeStamp(float startTimeStamp) {
                StartTimeStamp = startTimeStamp;
            }

            public float getEndTimeStamp() {
                return EndTimeStamp;
            }

            public void setEndTimeStamp(float endTimeStamp) {
                EndTimeStamp = endTimeStamp;
            }

            public String getTag() {
                return Tag;
            }

            public void setTag(String tag) {
                Tag = tag;
            }
        }

        /**
         * Bundles the top tag list with an appearance holder whose type is the
         * FrameTagSetDTO.AppearInfoDTO declared below.
         */
        public static class FrameTagSetDTO {
            private List<TagSetDTO> TagSet;
            /**
             * Unqualified AppearInfoDTO here resolves to the nested FrameTagSetDTO.AppearInfoDTO,
             * not PersonBean.AppearInfoDTO, because the member type in scope takes precedence.
             */
            private AppearInfoDTO AppearInfo;

            /** 一级标签 */
            public List<TagSetDTO> getTagSet() {
                return TagSet;
            }

            public void setTagSet(List<TagSetDTO> TagSet) {
                this.TagSet = TagSet;
            }

            public AppearInfoDTO getAppearInfo() {
                return AppearInfo;
            }

            public void setAppearInfo(AppearInfoDTO AppearInfo) {
                this.AppearInfo = AppearInfo;
            }

            /**
             * Top tag level: a Name, its L2TagSet children, its own AppearIndexPairSet and an int
             * FirstAppear; the L2 and L3 levels repeat the same three fields, and nothing derives
             * a parent's values from its children.
             */
            public static class TagSetDTO {
                private String Name;
                private List<L2TagSetDTO> L2TagSet;
                /**
                 * Null until set; each element is an AppearIndexPairSetBean pair of ints, and
                 * nothing in these classes ties those ints to the VideoAppearSet list or any other
                 * list.
                 */
                private List<AppearIndexPairSetBean> AppearIndexPairSet;
                /**
                 * An int defaulting to 0, so an unset FirstAppear reads the same as an explicit 0.
                 */
                private int FirstAppear;

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public List<L2TagSetDTO> getL2TagSet() {
                    return L2TagSet;
                }

                public void setL2TagSet(List<L2TagSetDTO> L2TagSet) {
                    this.L2TagSet = L2TagSet;
                }

                public List<AppearIndexPairSetBean> getAppearIndexPairSet() {
                    return AppearIndexPairSet;
                }

                public void setAppearIndexPairSet(List<AppearIndexPairSetBean> AppearIndexPairSet) {
                    this.AppearIndexPairSet = AppearIndexPairSet;
                }

                public int getFirstAppear() {
                    return FirstAppear;
                }

                public void setFirstAppear(int FirstAppear) {
                    this.FirstAppear = FirstAppear;
                }


                /**
                 * Middle level, nested inside TagSetDTO and named TagSetDTO.L2TagSetDTO from
                 * outside; it holds the L3TagSet list one level down.
                 */
                public static class L2TagSetDTO {
                    private String Name;
                    private List<L3TagSetDTO> L3TagSet;
                    private List<AppearIndexPairSetBean> AppearIndexPairSet;
                    private int FirstAppear;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public List<L3TagSetDTO> getL3TagSet() {
                        return L3TagSet;
                    }

                    public void setL3TagSet(List<L3TagSetDTO> L3TagSet) {
                        this.L3TagSet = L3TagSet;
                    }

                    public List<AppearIndexPairSetBean> getAppearIndexPairSet() {
                        return AppearIndexPairSet;
                    }

                    public void setAppearIndexPairSet(List<AppearIndexPairSetBean> AppearIndexPairSet) {
                        this.AppearIndexPairSet = AppearIndexPairSet;
                    }

                    public int getFirstAppear() {
                        return FirstAppear;
                    }

                    public void setFirstAppear(int FirstAppear) {
                        this.FirstAppear = FirstAppear;
                    }


                    /**
                     * Deepest level, nested in L2TagSetDTO, with no child list.
                     */
                    public static class L3TagSetDTO {
                        private String Name;
                        private List<AppearIndexPairSetBean> AppearIndexPairSet;
                        private int FirstAppear;

                        public String getName() {
                            return Name;
                        }

                        public void setName(String Name) {
                            this.Name = Name;
                        }

                        public List<AppearIndexPairSetBean> getAppearIndexPairSet() {
                            return AppearIndexPairSet;
                        }

                        public void setAppearIndexPairSet(List<AppearIndexPairSetBean> AppearIndexPairSet) {
                            this.AppearIndexPairSet = AppearIndexPairSet;
                        }

                        public int getFirstAppear() {
                            return FirstAppear;
                        }

                        public void setFirstAppear(int FirstAppear) {
                            this.FirstAppear = FirstAppear;
                        }
                    }
                }
            }

            /**
             * Same fields as PersonBean.AppearInfoDTO but a separate type, so spans cannot be
             * assigned across the two without copying each value.
             */
            public static class AppearInfoDTO {
                private List<VideoAppearSetDTO> VideoAppearSet;

                public List<VideoAppearSetDTO> getVideoAppearSet() {
                    return VideoAppearSet;
                }

                public void setVideoAppearSet(List<VideoAppearSetDTO> VideoAppearSet) {
                    this.VideoAppearSet = VideoAppearSet;
                }

                /**
                 * Each span has start and end float timestamps defaulting to 0.0f and an ImageURL
                 * string; no order between start and end is enforced.
                 */
                public static class VideoAppearSetDTO {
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
    }
}
