// Part of the stand-in for the estate's gateway: complaints and suggestions with their conversation.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.stream.Collectors;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.ok;
import static gateway.GatewayServer.str;

/**
 * Complaints: complaint_status 1 open, 2 being handled (after a property reply), 3 closed; message
 * complaint_user_type 1 the owner, 2 the property.
 */
final class ComplaintHandlers {

    private static final String C = "complaint/wxOwnerComplaint/";

    private ComplaintHandlers() {
    }

    static void register(GatewayServer g) {
        Store s = g.store;

        g.route(C + "addComplaint", r -> {
            JsonObject u = s.userById(r.i("complaintUserId"));
            if (u == null) {
                throw fail("用户不存在");
            }
            String text = r.need("投诉内容", "complaintDescription");
            JsonObject c = obj("id", s.id(), "complaint_user_id", num(u, "uid"), "complaint_user_name", str(u, "userName"),
                    "complaint_dept_id", r.i("complaintDeptId"), "complaint_dept_name", r.s("complaintDeptName"),
                    "complaint_description", text, "complaint_class", r.i("complaintClass"),
                    "complaint_type", r.i("complaintType"), "complaint_picture", r.s("complaintPicture"),
                    "complaint_status", 1, "complaint_time", Store.now());
            c.add("messages", new JsonArray());
            s.complaints.add(c);
            return ok("提交成功", obj("id", num(c, "id")));
        });
        g.route(C + "queryComplaintByUserId", r -> ok(obj("dataList", s.complaints.stream()
                .filter(c -> num(c, "complaint_user_id") == r.i("complaintUserId", "userId"))
                .sorted(Comparator.comparing((JsonObject c) -> -num(c, "id")))
                .map(ComplaintHandlers::summary).collect(Collectors.toList()))));
        g.route(C + "queryComplaintById", r -> {
            JsonObject c = complaint(s, r.i("id", "complaintId"));
            return ok(obj("complaintList", summary(c), "dataList", c.get("messages")));
        });
        g.route(C + "addComplaintMessage", r -> {
            JsonObject c = complaint(s, r.i("complaintId", "id"));
            if (num(c, "complaint_status") == 3) {
                throw fail("该投诉已结束，不能再回复");
            }
            if (r.i("complaintUserId") > 0 && r.i("complaintUserId") != num(c, "complaint_user_id")) {
                throw fail("只能回复自己的投诉");
            }
            addMessage(c, r.need("回复内容", "complaintMessage"), r.s("complaintUserName"), 1);
            return ok("回复成功", null);
        });
        g.route(C + "updateComplaintStatus", r -> {
            JsonObject c = complaint(s, r.i("id", "complaintId"));
            if (num(c, "complaint_status") == 3) {
                throw fail("该投诉已结束");
            }
            c.addProperty("complaint_status", 3);
            c.addProperty("finish_time", Store.now());
            return ok("投诉已结束", null);
        });
        // The property's reply, from the management side: POST /admin/complaintReply {complaintId, message}.
        g.route("admin/complaintReply", r -> {
            JsonObject c = complaint(s, r.i("complaintId", "id"));
            if (num(c, "complaint_status") == 3) {
                throw fail("该投诉已结束");
            }
            addMessage(c, r.need("回复内容", "message", "complaintMessage"), r.s("userName").isEmpty() ? "物业客服" : r.s("userName"), 2);
            c.addProperty("complaint_status", 2);
            return ok(summary(c));
        });
    }

    private static JsonObject complaint(Store s, int id) {
        JsonObject c = Store.find(s.complaints, "id", id);
        if (c == null) {
            throw fail("投诉不存在");
        }
        return c;
    }

    private static void addMessage(JsonObject c, String text, String name, int userType) {
        c.getAsJsonArray("messages").add(obj("complaint_id", num(c, "id"), "complaint_message", text,
                "complaint_user_name", name, "complaint_user_type", String.valueOf(userType),
                "complaint_message_time", Store.now()));
    }

    private static JsonObject summary(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("messages");
        return o;
    }
}
