/*
 * Models a nested result where ShowInfoDTO holds a TextTagSetDTO that pairs a three-level tag tree
 * with an AppearInfoDTO of audio, text and video position lists. Tags at each level carry a Name,
 * a list of AppearIndexPairSetBean pairs and an int FirstAppear, and each position entry carries
 * three ints. The holder fields from showInfo through videoAppearSet start lower-case, while the
 * tag and position fields start upper-case. Every class only stores and returns references, with
 * no checks.
 */
package com.ralrevel.yspzwz.bean;

import java.util.List;

public class TestBean {

    /**
     * Null until setShowInfo is called; getShowInfo returns this same object, not a copy.
     */
    private ShowInfoDTO showInfo;

    public ShowInfoDTO getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(ShowInfoDTO showInfo) {
        this.showInfo = showInfo;
    }

    public static class ShowInfoDTO {
        /**
         * Null until set; TextTagSetDTO is the only content this holder carries.
         */
        private TextTagSetDTO textTagSet;

        public TextTagSetDTO getTextTagSet() {
            return textTagSet;
        }

        public void setTextTagSet(TextTagSetDTO textTagSet) {
            this.textTagSet = textTagSet;
        }

        /**
         * Groups the tag tree with the appearance lists; the two are set separately, and nothing
         * here checks that they match.
         */
        public static class TextTagSetDTO {
            private List<TagSetDTO> tagSet;
            private AppearInfoDTO appearInfo;

            public List<TagSetDTO> getTagSet() {
                return tagSet;
            }

            public void setTagSet(List<TagSetDTO> tagSet) {
                this.tagSet = tagSet;
            }

            public AppearInfoDTO getAppearInfo() {
                return appearInfo;
            }

            public void setAppearInfo(AppearInfoDTO appearInfo) {
                this.appearInfo = appearInfo;
            }

            /**
             * Top tag level; its L2TagSet reaches the deeper levels, and each level holds its own
             * AppearIndexPairSet and FirstAppear, with nothing summing them from children.
             */
            public static class TagSetDTO {
                private String Name;
                private List<L2TagSetDTO> L2TagSet;
                /**
                 * Each element is an AppearIndexPairSetBean with two ints; the list is null until
                 * set, and the getter returns the stored list itself.
                 */
                private List<AppearIndexPairSetBean> AppearIndexPairSet;
                /**
                 * Defaults to 0 when unset, indistinguishable from an explicit 0.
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
                 * Declared inside TagSetDTO beside L2TagSetDTO rather than inside it, so outside
                 * code names it TagSetDTO.L3TagSetDTO; L2TagSetDTO's L3TagSet field resolves to
                 * this type.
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

                /**
                 * Middle level; its L3TagSet list points to the TagSetDTO.L3TagSetDTO type above,
                 * giving the chain TagSetDTO to L2TagSetDTO to L3TagSetDTO.
                 */
                public static class L2TagSetDTO {
                    private String Name;
                    private List<L3TagSetDTO> L3TagSet;
                    private List<AppearIndexPairSetBean> AppearIndexPairSet;
                    /**
                     * As at every tag level, an int that reads 0 when unset, so a tag whose
                     * FirstAppear is 0 cannot be told from one never given a value.
                     */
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


                }
            }

            /**
             * Keeps three separate lists of one shared AppearSetDTO type, so an entry can move
             * between the audio, text and video lists with no conversion; each list is null until
             * set.
             */
            public static class AppearInfoDTO {
                private List<AppearSetDTO> audioAppearSet;
                private List<AppearSetDTO> textAppearSet;
                private List<AppearSetDTO> videoAppearSet;

                public List<AppearSetDTO> getAudioAppearSet() {
                    return audioAppearSet;
                }

                public void setAudioAppearSet(List<AppearSetDTO> audioAppearSet) {
                    this.audioAppearSet = audioAppearSet;
                }

                public List<AppearSetDTO> getTextAppearSet() {
                    return textAppearSet;
                }

                public void setTextAppearSet(List<AppearSetDTO> textAppearSet) {
                    this.textAppearSet = textAppearSet;
                }

                public List<AppearSetDTO> getVideoAppearSet() {
                    return videoAppearSet;
                }

                public void setVideoAppearSet(List<AppearSetDTO> videoAppearSet) {
                    this.videoAppearSet = videoAppearSet;
                }

                /**
                 * Three int values that default to 0; nothing checks StartPosition against
                 * EndPosition.
                 */
                public static class AppearSetDTO {
                    private int Index;
                    private int StartPosition;
                    private int EndPosition;

                    public int getIndex() {
                        return Index;
                    }

                    public void setIndex(int Index) {
                        this.Index = Index;
                    }

                    public int getStartPosition() {
                        return StartPosition;
                    }

                    public void setStartPosition(int StartPosition) {
                        this.StartPosition = StartPosition;
                    }

                    public int getEndPosition() {
                        return EndPosition;
                    }

                    public void setEndPosition(int EndPosition) {
                        this.EndPosition = EndPosition;
                    }
                }
            }
        }
    }
}
