/*
 * Inserts the user name from a community chat message at the cursor of the comment field. It then
 * colours every occurrence of that name in the text with the accent colour and puts the cursor
 * right after the inserted name. The field's text is set twice: first as plain text, then as a
 * spannable copy carrying the colour spans.
 */
package app.chat.listeners;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.chat.CommunityChatMessage;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class MentionInsertLambda extends Lambda implements Function1 {
    public final ChatComunidadActivity activity;

    public MentionInsertLambda(ChatComunidadActivity chatComunidadActivity) {
        super(1);
        this.activity = chatComunidadActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommunityChatMessage communityChatMessage = (CommunityChatMessage) obj;
        ChatComunidadActivity chatComunidadActivity = this.activity;
        int defaultFlag = ChatComunidadActivity.DEFAULT_FLAG;
        int selectionStart = ((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getSelectionStart();
        // The text is split at the selection start. For example, "hola mundo" with the cursor at 5
        // gives "hola " and "mundo", and the name "Ana" then yields "hola Anamundo".
        String textoAntes = String.valueOf(((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getText()).substring(0, selectionStart);
        String textoDespues = String.valueOf(((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getText()).substring(selectionStart, String.valueOf(((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getText()).length());
        ((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).setText(textoAntes + communityChatMessage.getNombreUsuario() + textoDespues);
        String nombreUsuario = communityChatMessage.getNombreUsuario();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getText());
        // The user name is matched as literal text, so characters like '(' or '[' in it cannot break the pattern
        Matcher matcher = Pattern.compile(Pattern.quote(StringsKt.replace(StringsKt.trim(nombreUsuario).toString(), "\\", "", false))).matcher(spannableStringBuilder);
        while (matcher.find()) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a match
            // is not coloured.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(chatComunidadActivity, R.color.colorAccent)), matcher.start(), matcher.end(), 33);
        }
        ((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).setText(spannableStringBuilder);
        ((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).setSelection(nombreUsuario.length() + selectionStart);
        return Unit.INSTANCE;
    }
}
