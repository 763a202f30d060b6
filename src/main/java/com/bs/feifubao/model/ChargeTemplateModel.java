/*
 * Describes a form template as a tree: DataBean holds an api_url, a title, tip text, an int
 * max_image_size, an order_rejection_info and an untyped param, plus a list of entries. Each entry
 * carries a key, type, title, content, default value, placeholder, keyboard, unit, text colour and
 * edit flag, and may hold an action and an image block. An action has its own type and slots for a
 * date range, a module naming an api with key-value params, and an option list whose choices each
 * name relevant ids with a hidden value. Only getters are exposed, so the tree is read, not
 * edited.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ChargeTemplateModel extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String api_url;
        private String balance_rebate_tips;
        private List<ListBean> list;
        /**
         * An int, unlike the other fields, so it is 0 rather than null when not filled, which
         * cannot be told apart from a sent 0.
         */
        private int max_image_size;
        private CodRefuseOrderVO order_rejection_info;
        /**
         * Typed Object, so its runtime type depends on how the object was filled; callers check it
         * before casting.
         */
        private Object param;
        private String title;

        public String getApi_url() {
            return api_url;
        }

        public String getBalance_rebate_tips() {
            return balance_rebate_tips;
        }

        /**
         * Null unless filled, so callers check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getMax_image_size() {
            return max_image_size;
        }

        public CodRefuseOrderVO getOrder_rejection_info() {
            return order_rejection_info;
        }

        public Object getParam() {
            return param;
        }

        /** The template's name, shown in the template list. */
        public String getTitle() {
            return title;
        }

        /**
         * One entry of the template; every field is text or a nested bean, and image and action
         * are each null for an entry that lacks them.
         */
        public static class ListBean implements Serializable {
            private ActionBean action;
            private String content;
            private String default_value;
            /**
             * Text, so it is compared as a string rather than read as a boolean.
             */
            private String edit_enabled;
            private String id;
            private ImageBean image;
            private String key;
            private String keyboard;
            private String placeholder;
            private String text_color;
            /**
             * This entry's own title, separate from the template title on DataBean.
             */
            private String title;
            /**
             * The entry's type, separate from the type inside its action; each is read on its own.
             */
            private String type;
            private String unit;

            public ActionBean getAction() {
                return action;
            }

            public String getContent() {
                return content;
            }

            public String getDefault_value() {
                return default_value;
            }

            public String getEdit_enabled() {
                return edit_enabled;
            }

            public String getId() {
                return id;
            }

            public ImageBean getImage() {
                return image;
            }

            public String getKey() {
                return key;
            }

            public String getKeyboard() {
                return keyboard;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public String getText_color() {
                return text_color;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Holds a type and three slots, date, module and option; nothing here ties the slots
             * to type, so any of them may be filled or null whatever type says.
             */
            public static class ActionBean implements Serializable {
                private DateBean date;
                private ModuleBean module;
                private OptionBean option;
                private String type;

                public DateBean getDate() {
                    return date;
                }

                public ModuleBean getModule() {
                    return module;
                }

                public OptionBean getOption() {
                    return option;
                }

                public String getType() {
                    return type;
                }

                /**
                 * date, min and max are all text, so a range check needs them parsed first, and
                 * the bean itself does not check that min comes before max.
                 */
                public static class DateBean implements Serializable {
                    private String date;
                    private String max;
                    private String min;
                    /**
                     * A third type field, separate from both the entry's and the action's.
                     */
                    private String type;

                    public String getDate() {
                        return date;
                    }

                    public String getMax() {
                        return max;
                    }

                    public String getMin() {
                        return min;
                    }

                    public String getType() {
                        return type;
                    }
                }

                /**
                 * Names an api with a title and a list of params to send with it.
                 */
                public static class ModuleBean implements Serializable {
                    private String api;
                    /**
                     * Each ParamBeanX holds one key and one value as text; being a List, duplicate
                     * keys are kept as separate entries in their order.
                     */
                    private List<ParamBeanX> param;
                    private String title;

                    public String getApi() {
                        return api;
                    }

                    public List<ParamBeanX> getParam() {
                        return param;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public static class ParamBeanX implements Serializable {
                        private String key;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public String getValue() {
                            return value;
                        }
                    }
                }

                /**
                 * A titled list of choices with a subtitle; each choice has an id, a name and a
                 * relevant list.
                 */
                public static class OptionBean implements Serializable {
                    private List<OptionsBean> options;
                    private String subtitle;
                    private String title;

                    public List<OptionsBean> getOptions() {
                        return options;
                    }

                    public String getSubtitle() {
                        return subtitle;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public static class OptionsBean implements Serializable {
                        private String id;
                        private String name;
                        /**
                         * Each RelevantBean pairs an id with a hidden value as text; the list is
                         * null when not filled, which a reader handles apart from an empty list.
                         */
                        private List<RelevantBean> relevant;

                        public String getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }

                        public List<RelevantBean> getRelevant() {
                            return relevant;
                        }

                        public static class RelevantBean implements Serializable {
                            private String hidden;
                            private String id;

                            public String getHidden() {
                                return hidden;
                            }

                            public String getId() {
                                return id;
                            }
                        }
                    }
                }
            }

            /**
             * An image block with a descX text, a max, a list of image urls and its own
             * edit_enabled, separate from the entry's.
             */
            public static class ImageBean implements Serializable {
                private String descX;
                private String edit_enabled;
                private List<ImagesBean> images;
                /**
                 * Text, so a check of images.size() against it needs it parsed first.
                 */
                private String max;

                public String getDescX() {
                    return descX;
                }

                public String getEdit_enabled() {
                    return edit_enabled;
                }

                public List<ImagesBean> getImages() {
                    return images;
                }

                public String getMax() {
                    return max;
                }

                /**
                 * Holds only one image url.
                 */
                public static class ImagesBean implements Serializable {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
