/*
 * Mirrors a five-level nested address JSON. The outer class holds the top node, each nested static
 * class holds the next level down, and RoomBean at the bottom has no children list. Every level
 * repeats the same status, pid, cityname, type, provinceId, id and value fields, and the three
 * middle levels each add one extra int id. A parent and its children are linked twice: the
 * children list holds the child beans, and in the sample each child's pid equals its parent's id.
 * No class has logic, and every getter and setter reads or writes its public field unchanged.
 */
package com.jalderia.rtcchat.entity;

import java.util.List;

/**
 * Top node; in the sample it is the root with pid 0, type 1 and id 441, and the rest of the tree
 * is reached from here only through children. Nothing checks that pid, type or id agree with where
 * a node sits in the nesting, so values are kept as received.
 */
public class AddressSelBean {

    /**
     * status : false
     * pid : 0
     * cityname : 北京市
     * type : 1
     * provinceId : 1
     * id : 441
     * value : 441
     * children : [{"status":false,"pid":441,"cityname":"东城区","type":2,"provinceId":"1","residentialId":2,"id":442,"value":442,"children":[{"status":false,"pid":442,"cityname":"安外街道","type":3,"provinceId":"1","buildingId":3,"id":443,"value":443,"children":[{"status":false,"pid":443,"cityname":"1号楼","provinceId":"1","type":4,"roomId":4,"id":444,"value":"444","children":[{"status":false,"pid":444,"cityname":"1单元","provinceId":"1","type":5,"id":445,"value":"445"},{"status":false,"pid":444,"cityname":"2单元","provinceId":"1","type":5,"id":446,"value":"446"}]},{"status":false,"pid":443,"cityname":"2号楼","provinceId":"1","type":4,"roomId":5,"id":447,"value":"447","children":[{"status":false,"pid":447,"cityname":"3单元","provinceId":"1","type":5,"id":448,"value":"448"},{"status":false,"pid":447,"cityname":"4单元","provinceId":"1","type":5,"id":449,"value":"449"}]},{"status":false,"pid":443,"cityname":"3号楼","provinceId":"1","type":4,"roomId":6,"id":450,"value":"450","children":[{"status":false,"pid":450,"cityname":"5单元","provinceId":"1","type":5,"id":453,"value":"453"},{"status":false,"pid":450,"cityname":"7单元","provinceId":"1","type":5,"id":456,"value":"456"}]}]}]
     */

    public boolean status;
    /**
     * Id of the parent node: 0 for the sample root, and below it each node repeats its parent's
     * id, e.g. 441 in the node with id 442 and 442 in the node with id 443.
     */
    public int pid;
    public String cityname;
    /**
     * Level code: in the sample it runs 1 here, then 2, 3, 4 and 5 down the nesting, one value per
     * nested class.
     */
    public int type;
    /**
     * Kept as a String, unlike the int ids; in the sample every node down to the leaves repeats
     * the root's provinceId "1".
     */
    public String provinceId;
    public int id;
    /**
     * A String that in the sample matches id: 441 here, and "444" or "445" in quotes at the lower
     * levels, where the JSON already sends it as text.
     */
    public String value;
    /**
     * Next level down; a plain list field that reads null until set, so a walk through the tree
     * needs a null check before iterating.
     */
    public List<AreaBean> children;

    /**
     * status is a plain boolean, so a node whose status was never set reads false, the same value
     * every sample node carries.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this node's subtree.
     */
    public List<AreaBean> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * under this node.
     */
    public void setChildren(List<AreaBean> children) {
        this.children = children;
    }

    /**
     * Second level, type 2 in the sample, adding residentialId to the shared fields. The sample
     * district node has id 442 but residentialId 2, so residentialId is a separate key and not
     * interchangeable with the node id. Its pid, 441, points back to the top node.
     */
    public static class AreaBean {
        /**
         * status : false
         * pid : 441
         * cityname : 东城区
         * type : 2
         * provinceId : 1
         * residentialId : 2
         * id : 442
         * value : 442
         * children : [{"status":false,"pid":442,"cityname":"安外街道","type":3,"provinceId":"1","buildingId":3,"id":443,"value":443,"children":[{"status":false,"pid":443,"cityname":"1号楼","provinceId":"1","type":4,"roomId":4,"id":444,"value":"444","children":[{"status":false,"pid":444,"cityname":"1单元","provinceId":"1","type":5,"id":445,"value":"445"},{"status":false,"pid":444,"cityname":"2单元","provinceId":"1","type":5,"id":446,"value":"446"}]},{"status":false,"pid":443,"cityname":"2号楼","provinceId":"1","type":4,"roomId":5,"id":447,"value":"447","children":[{"status":false,"pid":447,"cityname":"3单元","provinceId":"1","type":5,"id":448,"value":"448"},{"status":false,"pid":447,"cityname":"4单元","provinceId":"1","type":5,"id":449,"value":"449"}]},{"status":false,"pid":443,"cityname":"3号楼","provinceId":"1","type":4,"roomId":6,"id":450,"value":"450","children":[{"status":false,"pid":450,"cityname":"5单元","provinceId":"1","type":5,"id":453,"value":"453"},{"status":false,"pid":450,"cityname":"7单元","provinceId":"1","type":5,"id":456,"value":"456"}]}]}]
         */

        public boolean status;
        public int pid;
        public String cityname;
        public int type;
        public String provinceId;
        /**
         * An int, so a node built without this value reads 0, and 0 can't be told apart from a
         * missing value by this field alone.
         */
        public int residentialId;
        public int id;
        public String value;
        /**
         * Holds SmallAreaBean nodes; in the sample there is one entry, id 443 with pid 442.
         */
        public List<SmallAreaBean> children;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<SmallAreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<SmallAreaBean> children) {
            this.children = children;
        }

        /**
         * Third level, type 3 in the sample, adding buildingId. The sample street node has id 443
         * and buildingId 3. Its children are FloorBuildingBean nodes with ids 444, 447 and 450,
         * each carrying pid 443.
         */
        public static class SmallAreaBean {
            /**
             * status : false
             * pid : 442
             * cityname : 安外街道
             * type : 3
             * provinceId : 1
             * buildingId : 3
             * id : 443
             * value : 443
             * children : [{"status":false,"pid":443,"cityname":"1号楼","provinceId":"1","type":4,"roomId":4,"id":444,"value":"444","children":[{"status":false,"pid":444,"cityname":"1单元","provinceId":"1","type":5,"id":445,"value":"445"},{"status":false,"pid":444,"cityname":"2单元","provinceId":"1","type":5,"id":446,"value":"446"}]},{"status":false,"pid":443,"cityname":"2号楼","provinceId":"1","type":4,"roomId":5,"id":447,"value":"447","children":[{"status":false,"pid":447,"cityname":"3单元","provinceId":"1","type":5,"id":448,"value":"448"},{"status":false,"pid":447,"cityname":"4单元","provinceId":"1","type":5,"id":449,"value":"449"}]},{"status":false,"pid":443,"cityname":"3号楼","provinceId":"1","type":4,"roomId":6,"id":450,"value":"450","children":[{"status":false,"pid":450,"cityname":"5单元","provinceId":"1","type":5,"id":453,"value":"453"},{"status":false,"pid":450,"cityname":"7单元","provinceId":"1","type":5,"id":456,"value":"456"}]}]
             */

            public boolean status;
            public int pid;
            public String cityname;
            public int type;
            public String provinceId;
            /**
             * Like residentialId, an int that reads 0 when never set, and separate from id: 3
             * against 443 in the sample.
             */
            public int buildingId;
            public int id;
            public String value;
            /**
             * Fourth-level nodes; null until set, like children on every other level.
             */
            public List<FloorBuildingBean> children;

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public int getBuildingId() {
                return buildingId;
            }

            public void setBuildingId(int buildingId) {
                this.buildingId = buildingId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public List<FloorBuildingBean> getChildren() {
                return children;
            }

            public void setChildren(List<FloorBuildingBean> children) {
                this.children = children;
            }

            /**
             * Fourth level, type 4, adding roomId. The sample's three entries carry roomId 4, 5
             * and 6 against ids 444, 447 and 450, and each lists two RoomBean leaves, e.g. ids 445
             * and 446 under 444.
             */
            public static class FloorBuildingBean {
                /**
                 * status : false
                 * pid : 443
                 * cityname : 1号楼
                 * provinceId : 1
                 * type : 4
                 * roomId : 4
                 * id : 444
                 * value : 444
                 * children : [{"status":false,"pid":444,"cityname":"1单元","provinceId":"1","type":5,"id":445,"value":"445"},{"status":false,"pid":444,"cityname":"2单元","provinceId":"1","type":5,"id":446,"value":"446"}]
                 */

                public boolean status;
                public int pid;
                public String cityname;
                public String provinceId;
                public int type;
                /**
                 * Reads 0 when never set; in the sample it holds 4, 5 or 6 rather than the node
                 * id.
                 */
                public int roomId;
                public int id;
                public String value;
                /**
                 * Leaf nodes; RoomBean declares no children field, so the nesting stops at five
                 * levels.
                 */
                public List<RoomBean> children;

                public boolean isStatus() {
                    return status;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public int getPid() {
                    return pid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public String getCityname() {
                    return cityname;
                }

                public void setCityname(String cityname) {
                    this.cityname = cityname;
                }

                public String getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(String provinceId) {
                    this.provinceId = provinceId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getRoomId() {
                    return roomId;
                }

                public void setRoomId(int roomId) {
                    this.roomId = roomId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Returns the live list, not a copy; for the sample node 444 it holds two leaves,
                 * 445 and 446.
                 */
                public List<RoomBean> getChildren() {
                    return children;
                }

                public void setChildren(List<RoomBean> children) {
                    this.children = children;
                }

                /**
                 * Fifth and last level, type 5, with only the shared fields, so a leaf is told
                 * apart by id and pid alone. Tracing the sample from the top gives 441, 442, 443,
                 * 444, 445, where each step's pid is the previous step's id.
                 */
                public static class RoomBean {
                    /**
                     * status : false
                     * pid : 444
                     * cityname : 1单元
                     * provinceId : 1
                     * type : 5
                     * id : 445
                     * value : 445
                     */

                    public boolean status;
                    /**
                     * Parent id: 444 for the sample leaves 445 and 446, and 447 for 448 and 449.
                     */
                    public int pid;
                    public String cityname;
                    public String provinceId;
                    public int type;
                    public int id;
                    /**
                     * Text even at this level; in the sample it is "445" for id 445.
                     */
                    public String value;

                    public boolean isStatus() {
                        return status;
                    }

                    public void setStatus(boolean status) {
                        this.status = status;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public void setPid(int pid) {
                        this.pid = pid;
                    }

                    public String getCityname() {
                        return cityname;
                    }

                    public void setCityname(String cityname) {
                        this.cityname = cityname;
                    }

                    public String getProvinceId() {
                        return provinceId;
                    }

                    public void setProvinceId(String provinceId) {
                        this.provinceId = provinceId;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
