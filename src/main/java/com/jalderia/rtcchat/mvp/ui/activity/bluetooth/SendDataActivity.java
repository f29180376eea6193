/*
 * Lets the user type text and send it to a Bluetooth device through the shared BluetoothManager. A
 * click on the send button, routed here by the binding class, runs onViewClicked. That method
 * encodes the text and wraps it in a one-element list for the manager. A failure reported to the
 * callback is shown as a toast and also logged.
 */
package com.jalderia.rtcchat.mvp.ui.activity.bluetooth;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalderia.rtcchat.R;

import app.main.common.device.bluetooth.BluetoothManager;
import app.main.common.device.bluetooth.callback.SendDataCallback;
import app.main.common.device.bluetooth.log.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送数据到蓝牙设备页面
 */
public class SendDataActivity extends AppCompatActivity {
    @BindView(R.id.et_data)
    public EditText mData;
    @BindView(R.id.btn_send)
    public Button mSend;

    static {
        // 打印命令表，未被引用
        byte[][] commands = {{27, 64}, {27, 77, 0}, {27, 77, 1}, {29, 33, 0}, {29, 33, 17}, {27, 69, 0}, {27, 69, 1},
                {27, 123, 0}, {27, 123, 1}, {29, 66, 0}, {29, 66, 1}, {27, 86, 0}, {27, 86, 1}};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_data);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        try {
            // Two line feeds are added after the typed text; for example, typing abc sends a, b, c
            // followed by two newlines.
            String str = mData.getText().toString() + "\n\n";
            // The text is encoded as GBK bytes. If the charset is unavailable, the exception is
            // caught below and only printed, and nothing is sent.
            byte[] data = str.getBytes("GBK");

            // send takes a list of byte arrays; this screen always passes exactly one chunk
            // holding the whole message.
            List<byte[]> dataList = new ArrayList<>();
            dataList.add(data);

            BluetoothManager.getInstance().send(dataList, new SendDataCallback() {
                @Override
                public void onFailure(Throwable t) {
                    // The toast uses the activity as its context, and the same Throwable is also
                    // passed to the log.
                    Toast.makeText(SendDataActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    LogUtils.log(t);
                }

                @Override
                public void onSuccess() {
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
