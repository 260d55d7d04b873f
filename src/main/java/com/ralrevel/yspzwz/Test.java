/*
 * Plain data holder for a nested response: the outer object holds one ResponseBean, which carries
 * a request id string and a DataBean whose single field is an integer task id. Each level has only
 * a getter and setter pair, with no checks.
 */
package com.ralrevel.yspzwz;

public class Test {

    private ResponseBean Response;

    public ResponseBean getResponse() {
        return Response;
    }

    public void setResponse(ResponseBean Response) {
        this.Response = Response;
    }

    public static class ResponseBean {

        private DataBean Data;
        private String RequestId;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }


        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public static class DataBean {

            /**
             * Primitive int, so it reads 0 until set, while the String and bean fields stay null.
             */
            private int TaskId;

            public int getTaskId() {
                return TaskId;
            }

            public void setTaskId(int TaskId) {
                this.TaskId = TaskId;
            }
        }
    }
}
