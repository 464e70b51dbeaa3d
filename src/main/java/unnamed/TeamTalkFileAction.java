/*
 * Chat input action for sending files: a click opens TeamTalkFileActivity for a result, and when
 * that result returns, each chosen path becomes its own file message sent to the current session.
 */
package unnamed;

import android.content.Intent;

import com.zalvizo.dianysmvoerf.ui.team_talk.TeamTalkFileActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.List;
import com.zalvizo.dianysmvoerf.R;

public class TeamTalkFileAction extends BaseAction {

    public TeamTalkFileAction() {
        super(R.drawable.nim_message_plus_file_selector, R.string.input_panel_file);
    }

    private void openFileSelector() {
        TeamTalkFileActivity.startForResult(getActivity(), makeRequestCode(3));
    }

    @Override
    public void onClick() {
        openFileSelector();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3) {

            // The chosen paths are read from the "EXTRA_DATA_PATH" extra of the result intent.
            List<String> files = data.getStringArrayListExtra("EXTRA_DATA_PATH");

            // An empty list sends nothing; otherwise each path yields one message, so two selected
            // files send two messages.
            if (files.size() > 0) {
                for (String path : files) {
                    File file = new File(path);
                    // file.getName() supplies the display name as the last path segment, so
                    // "/sdcard/a/report.pdf" is shown as "report.pdf".
                    IMMessage message = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
                    sendMessage(message);
                }
            }
        }
    }
}
