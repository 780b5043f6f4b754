/*
 * A rich text editor built on an EditText whose content is a Spannable. Inline styles are
 * StyleSpan, UnderlineSpan and FontSizeSpan; paragraph styles are ListSpan and AlignmentSpan set
 * with SPAN_PARAGRAPH; each image is a RichImageSpan over one U+FFFC character. Commands edit
 * spans through setStyle or removeParagraphSpans after taking an undo snapshot. A TextWatcher
 * snapshots before every text edit and gives newly typed text the typing styles, which
 * onSelectionChanged takes from the character before the caret. setHtml parses HTML into these
 * spans, getHtml writes them back paragraph by paragraph, and notifyDecorationState reports the
 * styles at the selection after each change.
 */
package com.alvirio.winegps.widget.richedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本编辑器（活动内容）：粗体、斜体、下划线、有序/无序列表、字号（HTML的1~7级）、对齐、图片、撤销/重做，
 * 内容以HTML读写（getHtml/setHtml）
 * <p>
 * With a selection a style command applies to the selected text; with a bare caret it applies
 * to what is typed next. List and alignment commands apply to the paragraphs the selection
 * touches.
 */
public class RichEditor extends AppCompatEditText {

    /**
     * Styles reported to {@link OnDecorationStateListener}.
     */
    public enum Type {
        BOLD,
        ITALIC,
        UNDERLINE,
        ORDEREDLIST,
        UNORDEREDLIST
    }

    /**
     * Called when the caret or selection moves or a style changes, with the styles found there.
     */
    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /**
     * Called when an image in the editor is tapped, with the image's source url.
     */
    public interface ImageClickListener {
        void onImageClick(String imgUrl);
    }

    /**
     * Style kinds passed to setStyle, isKind, newStyle and hasStyle; any value other than the
     * first three is treated as font size.
     */
    private static final int KIND_BOLD = 0;
    private static final int KIND_ITALIC = 1;
    private static final int KIND_UNDERLINE = 2;
    private static final int KIND_FONT_SIZE = 3;

    /** Relative sizes of the HTML font sizes 1 to 7 (10, 13, 16, 18, 24, 32 and 48 px on 16). */
    private static final float[] FONT_SCALES = {0.625f, 0.8125f, 1f, 1.125f, 1.5f, 2f, 3f};
    /**
     * Undo snapshots kept; once there are more, the oldest is dropped from the bottom of the
     * stack.
     */
    private static final int MAX_HISTORY = 50;
    /**
     * Object replacement character: the text character an image span covers. It is skipped when
     * styling and when writing HTML text.
     */
    private static final char IMAGE_CHAR = '\uFFFC';
    /**
     * group(1) is "/" for a closing tag and empty for an opening one; group(2) holds the opening
     * tag's attributes.
     */
    private static final Pattern FONT_TAG = Pattern.compile("<(/?)font\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TEXT_ALIGN_LEFT = Pattern.compile("text-align\\s*:\\s*left\\b", Pattern.CASE_INSENSITIVE);
    private static final Pattern TEXT_ALIGN_RIGHT = Pattern.compile("text-align\\s*:\\s*right\\b", Pattern.CASE_INSENSITIVE);
    /**
     * Captures only the first digit of a size attribute, so size=12 reads as 1 and relative sizes
     * such as +2 do not match.
     */
    private static final Pattern SIZE_ATTR = Pattern.compile("size\\s*=\\s*[\"']?\\s*(\\d)", Pattern.CASE_INSENSITIVE);

    private OnDecorationStateListener decorationStateListener;
    private ImageClickListener imageClickListener;

    /** Styles for text typed at a bare caret. */
    private boolean typingBold, typingItalic, typingUnderline;
    /**
     * Typing font level from 1 to 7, or 0 for no size span, meaning the editor's own size.
     */
    private int typingFontSize;

    /**
     * The newest snapshot is at the head; push and pop work there, and removeLast trims the
     * oldest.
     */
    private Deque<Snapshot> undoStack;
    private Deque<Snapshot> redoStack;
    /** Text is being replaced by setHtml/undo/redo: no history, no typing styles. */
    private boolean restoring;
    /**
     * Characters inserted by the current edit: set in onTextChanged and used once in
     * afterTextChanged; -1 when the edit inserted nothing or was a restore.
     */
    private int insertedStart = -1, insertedEnd = -1;
    /**
     * False until init ends. The super constructors may call onSelectionChanged or change the text
     * before the stacks exist, and pushUndo and onSelectionChanged ignore those calls.
     */
    private boolean initialized;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        undoStack = new ArrayDeque<>();
        redoStack = new ArrayDeque<>();
        setGravity(Gravity.TOP | Gravity.START);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setSingleLine(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!restoring) {
                    // Every text change, whether typed or from a command, is snapshotted first, so
                    // undo steps back one keystroke at a time. Span-only commands call pushUndo
                    // themselves, because setting spans does not reach this watcher.
                    pushUndo();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions and replacements (count > 0) get typing styles; deletions clear
                // the range.
                if (!restoring && count > 0) {
                    insertedStart = start;
                    insertedEnd = start + count;
                } else {
                    insertedStart = insertedEnd = -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The styles are applied after the edit is complete; this changes spans only, so
                // the watcher is not re-entered.
                if (insertedStart >= 0 && insertedEnd <= s.length()) {
                    applyTypingStyles(s, insertedStart, insertedEnd);
                }
                insertedStart = insertedEnd = -1;
            }
        });
        initialized = true;
    }

    // ---------------------------------------------------------------- editor look

    public void setEditorFontSize(int size) {
        // Sets the base size in sp. FontSizeSpan levels scale relative to it; list items keep the
        // margin computed when they were made.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    /**
     * Gives the editor the focus, keeping the current selection; with none the caret goes to the
     * end.
     */
    public void focusEditor() {
        if (!hasFocus()) {
            requestFocus();
        }
        // A negative start means no selection is set; the caret is then placed at the end.
        if (getSelectionStart() < 0) {
            setSelection(getText().length());
        }
    }

    // ---------------------------------------------------------------- inline styles

    public void setBold() {
        toggleStyle(KIND_BOLD);
    }

    public void setItalic() {
        toggleStyle(KIND_ITALIC);
    }

    public void setUnderline() {
        toggleStyle(KIND_UNDERLINE);
    }

    /**
     * @param fontSize HTML font size, 1 (smallest) to 7; 3 is the editor's own size
     */
    public void setFontSize(int fontSize) {
        // Out-of-range levels are clamped: 9 becomes 7 and 0 becomes 1.
        int level = Math.max(1, Math.min(7, fontSize));
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < 0) {
            return;
        }
        // At a bare caret the level only affects text typed next; the text is unchanged, so no
        // snapshot is taken.
        if (start == end) {
            typingFontSize = level;
        } else {
            // The snapshot comes before the spans change, because span edits do not reach the
            // TextWatcher that records text edits.
            pushUndo();
            // min and max cover a selection dragged backwards, where start is greater than end.
            setStyle(getText(), Math.min(start, end), Math.max(start, end), KIND_FONT_SIZE, true, level);
        }
        notifyDecorationState();
    }

    /**
     * With a selection: removes the style when the whole selection has it, else adds it. At a
     * bare caret: flips the style for the text typed next.
     */
    private void toggleStyle(int kind) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start < 0) {
            return;
        }
        if (start == end) {
            switch (kind) {
                case KIND_BOLD:
                    typingBold = !typingBold;
                    break;
                case KIND_ITALIC:
                    typingItalic = !typingItalic;
                    break;
                default:
                    typingUnderline = !typingUnderline;
                    break;
            }
        } else {
            int from = Math.min(start, end);
            int to = Math.max(start, end);
            Editable text = getText();
            boolean all = true;
            // Line breaks and image characters do not count. Example: selecting "ab\ncd" with both
            // lines bold counts as all bold, so bold is removed.
            for (int i = from; i < to && all; i++) {
                char c = text.charAt(i);
                all = c == '\n' || c == IMAGE_CHAR || hasStyle(text, i, kind);
            }
            pushUndo();
            // !all adds the style when any counted character lacks it and removes it when every
            // one has it; level 0 is ignored for these kinds.
            setStyle(text, from, to, kind, !all, 0);
        }
        notifyDecorationState();
    }

    /**
     * An insertion that contains an image character, as from insertImage or a paste, gets no
     * typing styles at all.
     */
    private void applyTypingStyles(Editable text, int start, int end) {
        for (int i = start; i < end; i++) {
            if (text.charAt(i) == IMAGE_CHAR) {
                return;
            }
        }
        // Each style is set explicitly on or off, so text typed inside a bold run with bold
        // switched off is cut out of that run by setStyle.
        setStyle(text, start, end, KIND_BOLD, typingBold, 0);
        setStyle(text, start, end, KIND_ITALIC, typingItalic, 0);
        setStyle(text, start, end, KIND_UNDERLINE, typingUnderline, 0);
        // A typing level of 0 removes any size span over the inserted text.
        setStyle(text, start, end, KIND_FONT_SIZE, typingFontSize > 0, typingFontSize);
    }

    /**
     * Removes the style from [start, end), splitting spans that reach outside, then adds it over
     * the range when on is true.
     */
    private void setStyle(Editable text, int start, int end, int kind, boolean on, int level) {
        if (start >= end) {
            return;
        }
        // getSpans also returns spans that only touch the range, hence the overlap test below.
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (!isKind(span, kind)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (spanEnd <= start || spanStart >= end) {
                continue;
            }
            // The parts outside the range come back as new copies. Example: bold over [0,10)
            // cleared on [3,6) leaves bold on [0,3) and [6,10).
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(copyStyle(span), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(copyStyle(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (on) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text typed at its edges; typing
            // styles decide that instead.
            text.setSpan(newStyle(kind, level), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static boolean isKind(Object span, int kind) {
        switch (kind) {
            case KIND_BOLD:
                // A BOLD_ITALIC StyleSpan matches neither the bold nor the italic kind.
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == android.graphics.Typeface.BOLD;
            case KIND_ITALIC:
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == android.graphics.Typeface.ITALIC;
            case KIND_UNDERLINE:
                return span instanceof UnderlineSpan;
            default:
                return span instanceof FontSizeSpan;
        }
    }

    private static CharacterStyle newStyle(int kind, int level) {
        switch (kind) {
            case KIND_BOLD:
                return new StyleSpan(android.graphics.Typeface.BOLD);
            case KIND_ITALIC:
                return new StyleSpan(android.graphics.Typeface.ITALIC);
            case KIND_UNDERLINE:
                return new UnderlineSpan();
            default:
                return new FontSizeSpan(level);
        }
    }

    private static CharacterStyle copyStyle(CharacterStyle span) {
        if (span instanceof FontSizeSpan) {
            return new FontSizeSpan(((FontSizeSpan) span).level);
        }
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        }
        // setStyle only passes spans that matched one of the three kinds, so whatever is not a
        // size or style span is an underline.
        return new UnderlineSpan();
    }

    private static boolean hasStyle(Spanned text, int index, int kind) {
        // The position test keeps only spans that cover the character itself, not ones that merely
        // border it.
        for (CharacterStyle span : text.getSpans(index, index + 1, CharacterStyle.class)) {
            if (isKind(span, kind) && text.getSpanStart(span) <= index && text.getSpanEnd(span) > index) {
                return true;
            }
        }
        return false;
    }

    /**
     * Level of the first size span covering the character, or 0 when it has the editor's own size.
     */
    private static int fontSizeAt(Spanned text, int index) {
        for (FontSizeSpan span : text.getSpans(index, index + 1, FontSizeSpan.class)) {
            if (text.getSpanStart(span) <= index && text.getSpanEnd(span) > index) {
                return span.level;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- paragraph styles

    public void setNumbers() {
        toggleList(true);
    }

    public void setBullets() {
        toggleList(false);
    }

    public void setAlignLeft() {
        setAlignment(null);
    }

    public void setAlignCenter() {
        setAlignment(Layout.Alignment.ALIGN_CENTER);
    }

    public void setAlignRight() {
        setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
    }

    /**
     * Turns the touched paragraphs into list items of the given kind, or back into plain
     * paragraphs when all of them already are.
     */
    private void toggleList(boolean ordered) {
        Editable text = getText();
        List<int[]> paragraphs = selectedParagraphs();
        if (paragraphs.isEmpty()) {
            return;
        }
        boolean all = true;
        for (int[] p : paragraphs) {
            // all stays true only when every touched paragraph is already a list of this kind;
            // mixed kinds are all converted to the requested one.
            ListSpan span = paragraphSpan(text, p[0], ListSpan.class);
            all &= span != null && span.ordered == ordered;
        }
        pushUndo();
        for (int[] p : paragraphs) {
            // Existing list spans are removed first, split where they also cover neighbouring
            // paragraphs, so each touched paragraph ends with at most one list span.
            removeParagraphSpans(text, p[0], p[1], ListSpan.class);
            if (!all) {
                // SPAN_PARAGRAPH needs ranges that start and end on paragraph boundaries;
                // selectedParagraphs supplies ranges ending after the line break or at the text
                // end.
                text.setSpan(new ListSpan(ordered, listMargin()), p[0], p[1], Spanned.SPAN_PARAGRAPH);
            }
        }
        notifyDecorationState();
    }

    /**
     * @param alignment null for the normal (left) alignment
     */
    private void setAlignment(Layout.Alignment alignment) {
        Editable text = getText();
        List<int[]> paragraphs = selectedParagraphs();
        if (paragraphs.isEmpty()) {
            return;
        }
        pushUndo();
        for (int[] p : paragraphs) {
            removeParagraphSpans(text, p[0], p[1], AlignmentSpan.class);
            // Left alignment is stored as no span at all, which getHtml writes without a style
            // attribute.
            if (alignment != null) {
                text.setSpan(new AlignmentSpan.Standard(alignment), p[0], p[1], Spanned.SPAN_PARAGRAPH);
            }
        }
    }

    private int listMargin() {
        // Example: a 16px text size gives a 32px margin, in which the bullet or number is centred.
        return (int) (getTextSize() * 2);
    }

    /**
     * Paragraphs touched by the selection, each as {start, end} where end includes the line
     * break, so the range can carry a paragraph span.
     */
    private List<int[]> selectedParagraphs() {
        List<int[]> result = new ArrayList<>();
        Editable text = getText();
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        if (selStart < 0) {
            return result;
        }
        int from = Math.min(selStart, selEnd);
        int to = Math.max(selStart, selEnd);
        int start = paragraphStart(text, from);
        while (true) {
            // Walks paragraphs from the one holding the selection start up to a line break at or
            // past the selection end. Example: in "ab\ncd\nef" a selection of 1..4 gives {0,3} and
            // {3,6}.
            int end = TextUtils.indexOf(text, '\n', start);
            // The last paragraph has no line break, so it ends at the text length; empty text
            // gives {0,0}.
            int spanEnd = end < 0 ? text.length() : end + 1;
            result.add(new int[]{start, spanEnd});
            if (end < 0 || end >= to) {
                break;
            }
            start = end + 1;
        }
        return result;
    }

    private static int paragraphStart(CharSequence text, int offset) {
        // The search starts at offset - 1, so an offset just after a line break starts its own
        // paragraph. Example: in "ab\ncd", offset 3 gives 3 and offset 2 gives 0.
        return offset <= 0 ? 0 : TextUtils.lastIndexOf(text, '\n', offset - 1) + 1;
    }

    /**
     * The span of the class that covers the paragraph starting at start.
     */
    private static <T> T paragraphSpan(Spanned text, int start, Class<T> type) {
        for (T span : text.getSpans(start, start, type)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // A zero-length span exactly at start, as on an empty last paragraph, also counts; a
            // span that only ends at start belongs to the paragraph before.
            if (spanStart <= start && (spanEnd > start || spanStart == start)) {
                return span;
            }
        }
        return null;
    }

    /**
     * Takes spans of the class off [start, end), keeping the parts over other paragraphs.
     */
    private static <T> void removeParagraphSpans(Editable text, int start, int end, Class<T> type) {
        for (T span : text.getSpans(start, end, type)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Zero-length spans count anywhere in [start, end]; other spans must share at least
            // one character with the range.
            boolean overlaps = spanStart == spanEnd ? spanStart >= start && spanStart <= end
                    : spanEnd > start && spanStart < end;
            if (!overlaps) {
                continue;
            }
            text.removeSpan(span);
            // Because the cut points are paragraph boundaries, the leftover parts can be set again
            // as paragraph spans.
            if (spanStart < start) {
                text.setSpan(copyParagraphSpan(span), spanStart, start, Spanned.SPAN_PARAGRAPH);
            }
            if (spanEnd > end) {
                text.setSpan(copyParagraphSpan(span), end, spanEnd, Spanned.SPAN_PARAGRAPH);
            }
        }
    }

    private static Object copyParagraphSpan(Object span) {
        if (span instanceof ListSpan) {
            ListSpan list = (ListSpan) span;
            return new ListSpan(list.ordered, list.margin);
        }
        // Only ListSpan and AlignmentSpan reach here, so anything that is not a list is an
        // alignment.
        return new AlignmentSpan.Standard(((AlignmentSpan) span).getAlignment());
    }

    // ---------------------------------------------------------------- images

    /**
     * Puts the image on its own line at the caret (replacing any selection). It shows a grey
     * placeholder until it is loaded.
     */
    public void insertImage(String url, String alt) {
        Editable text = getText();
        // Clamped to 0, so with no selection (-1) the image goes in at the start.
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        SpannableStringBuilder insert = new SpannableStringBuilder();
        // A line break goes before the image unless it already starts a line, and one always
        // follows, so the image sits alone on its line. Example: with the caret at 5 in "hello",
        // the image character lands at 6, between two line breaks.
        if (start > 0 && text.charAt(start - 1) != '\n') {
            insert.append('\n');
        }
        int imageAt = insert.length();
        insert.append(IMAGE_CHAR);
        RichImageSpan span = new RichImageSpan(placeholder(), url, alt);
        insert.setSpan(span, imageAt, imageAt + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        insert.append('\n');
        // The replace goes through the TextWatcher, which takes the undo snapshot; no typing
        // styles are applied because the range holds the image character.
        text.replace(start, end, insert);
        // The image line is not a list item even when inserted inside a list.
        int imageStart = start + imageAt;
        // Covers the image character and the line break after it, so a list span over the
        // surrounding paragraph is split around the image line.
        removeParagraphSpans(text, imageStart, Math.min(text.length(), imageStart + 2), ListSpan.class);
        // The caret lands after the trailing line break, on the line below the image.
        setSelection(Math.min(text.length(), start + insert.length()));
        loadImage(span);
    }

    private int imageWidth() {
        int width = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
        // Before the first layout the width is 0, so 300dp is used instead.
        if (width <= 0) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        }
        return width;
    }

    private Drawable placeholder() {
        Drawable drawable = new ColorDrawable(Color.parseColor("#EEEEEE"));
        int width = imageWidth();
        // A grey box at full width and half as tall, e.g. 600x300 in a 600px editor.
        drawable.setBounds(0, 0, width, width / 2);
        return drawable;
    }

    /**
     * Loads the image's source and swaps the placeholder span for one showing the picture,
     * scaled down to the editor width.
     */
    private void loadImage(final ImageSpan span) {
        final String source = span.getSource();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        // Plain ImageSpans carry no alt text, so an empty string is used.
        final String alt = span instanceof RichImageSpan ? ((RichImageSpan) span).alt : "";
        Glide.with(this).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Editable text = getText();
                // The span is looked up again when the bitmap arrives; if it is no longer in the
                // text, start is -1 and nothing is changed.
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                if (start < 0) {
                    return;
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                // Scaled down to the editor width only when wider; smaller bitmaps keep their
                // size. Example: 1200x800 in a 600px editor becomes 600x400.
                int width = Math.min(imageWidth(), resource.getWidth());
                int height = resource.getWidth() == 0 ? 0 : resource.getHeight() * width / resource.getWidth();
                drawable.setBounds(0, 0, width, height);
                // Swapping the span makes the text lay out again with the new bounds; this is a
                // span change, so no undo snapshot is taken.
                text.removeSpan(span);
                text.setSpan(new RichImageSpan(drawable, source, alt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // The span keeps the drawable it has.
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The EditText handles the touch first, so tapping an image also moves the caret; the
        // listener runs when the finger lifts.
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && imageClickListener != null) {
            ImageSpan image = imageAt(event.getX(), event.getY());
            if (image != null) {
                imageClickListener.onImageClick(image.getSource());
            }
        }
        return handled;
    }

    /**
     * The image drawn under the point, in view coordinates, or null.
     */
    private ImageSpan imageAt(float x, float y) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        // Layout positions ignore padding and scrolling, so the point is shifted by the padding
        // and the scroll offset.
        float layoutX = x - getTotalPaddingLeft() + getScrollX();
        float layoutY = y - getTotalPaddingTop() + getScrollY();
        int offset = getOffsetForPosition(x, y);
        Editable text = getText();
        // One character either side of the tapped offset is searched, since the offset may fall
        // just before or just after the image character.
        int from = Math.max(0, offset - 1);
        int to = Math.min(text.length(), offset + 1);
        for (ImageSpan span : text.getSpans(from, to, ImageSpan.class)) {
            int start = text.getSpanStart(span);
            int line = layout.getLineForOffset(start);
            float left = layout.getPrimaryHorizontal(start);
            // The hit box spans the drawable's width from the image's x position and the full
            // height of its line.
            float right = left + span.getDrawable().getBounds().width();
            if (layoutX >= left && layoutX <= right
                    && layoutY >= layout.getLineTop(line) && layoutY <= layout.getLineBottom(line)) {
                return span;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- undo / redo

    public void undo() {
        if (undoStack.isEmpty()) {
            return;
        }
        // The current state goes to the redo stack before the older one is restored; restore sets
        // restoring, so its setText is not recorded.
        redoStack.push(snapshot());
        restore(undoStack.pop());
    }

    public void redo() {
        if (redoStack.isEmpty()) {
            return;
        }
        undoStack.push(snapshot());
        restore(redoStack.pop());
    }

    private void pushUndo() {
        if (!initialized || restoring) {
            return;
        }
        undoStack.push(snapshot());
        // Example: pushing a 51st snapshot drops the oldest, leaving 50.
        while (undoStack.size() > MAX_HISTORY) {
            undoStack.removeLast();
        }
        // Any new edit empties the redo stack, so redo is only possible right after undos.
        redoStack.clear();
    }

    private Snapshot snapshot() {
        // Text and spans are copied into a new builder, so later edits leave the snapshot's text
        // unchanged.
        return new Snapshot(new SpannableStringBuilder(getText()), getSelectionStart(), getSelectionEnd());
    }

    private void restore(Snapshot snapshot) {
        restoring = true;
        setText(new SpannableStringBuilder(snapshot.text));
        int length = getText().length();
        // Both ends are clamped to the restored length; a -1 from a snapshot taken with no
        // selection becomes 0.
        setSelection(Math.max(0, Math.min(snapshot.selStart, length)), Math.max(0, Math.min(snapshot.selEnd, length)));
        restoring = false;
        notifyDecorationState();
    }

    private static final class Snapshot {
        final CharSequence text;
        final int selStart;
        final int selEnd;

        Snapshot(CharSequence text, int selStart, int selEnd) {
            this.text = text;
            this.selStart = selStart;
            this.selEnd = selEnd;
        }
    }

    // ---------------------------------------------------------------- decoration state

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!initialized || getText() == null) {
            return;
        }
        // A range selection leaves the typing styles alone; commands apply to the range directly.
        if (selStart >= 0 && selStart == selEnd) {
            // Text typed at the caret continues the style of the character before it.
            Editable text = getText();
            int before = selStart - 1;
            // At the start of the text or of a line there is nothing to continue, so every typing
            // style switches off. Example: after a bold "x" at 4, a caret at 5 turns typingBold
            // on.
            boolean inside = before >= 0 && text.charAt(before) != '\n';
            typingBold = inside && hasStyle(text, before, KIND_BOLD);
            typingItalic = inside && hasStyle(text, before, KIND_ITALIC);
            typingUnderline = inside && hasStyle(text, before, KIND_UNDERLINE);
            typingFontSize = inside ? fontSizeAt(text, before) : 0;
        }
        notifyDecorationState();
    }

    private void notifyDecorationState() {
        if (decorationStateListener == null) {
            return;
        }
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        List<Type> types = new ArrayList<>();
        if (start >= 0) {
            int from = Math.min(start, end);
            // At a caret the pending typing styles are reported; for a range, only the styles of
            // its first character are.
            if (start == end) {
                if (typingBold) types.add(Type.BOLD);
                if (typingItalic) types.add(Type.ITALIC);
                if (typingUnderline) types.add(Type.UNDERLINE);
            } else {
                if (hasStyle(text, from, KIND_BOLD)) types.add(Type.BOLD);
                if (hasStyle(text, from, KIND_ITALIC)) types.add(Type.ITALIC);
                if (hasStyle(text, from, KIND_UNDERLINE)) types.add(Type.UNDERLINE);
            }
            // The list state comes from the paragraph holding the selection start.
            ListSpan list = paragraphSpan(text, paragraphStart(text, from), ListSpan.class);
            if (list != null) {
                types.add(list.ordered ? Type.ORDEREDLIST : Type.UNORDEREDLIST);
            }
        }
        // The text argument is the type names joined by commas, e.g. "BOLD,ORDEREDLIST", or empty
        // when none apply.
        decorationStateListener.onStateChangeListener(TextUtils.join(",", types), types);
    }

    // ---------------------------------------------------------------- HTML

    /**
     * Replaces the content with the HTML (b/strong, i/em, u, font size, ul/ol/li, div/p with
     * text-align, br, img). The undo history starts again from here.
     */
    public void setHtml(String html) {
        // Ranges of ol elements in the parsed output, used by convertBullets to number their
        // items.
        final List<int[]> orderedRanges = new ArrayList<>();
        Html.TagHandler tagHandler = new Html.TagHandler() {
            // Stacks, so nested ol and fontsize tags pair with their own openers.
            private final Deque<Integer> olStarts = new ArrayDeque<>();
            private final Deque<int[]> sizeStarts = new ArrayDeque<>();

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                String name = tag.toLowerCase(Locale.US);
                if (name.equals("ol")) {
                    if (opening) {
                        olStarts.push(output.length());
                    } else if (!olStarts.isEmpty()) {
                        orderedRanges.add(new int[]{olStarts.pop(), output.length()});
                    }
                } else if (name.startsWith("fontsize") && name.length() == 9) {
                    int level = name.charAt(8) - '0';
                    if (opening) {
                        sizeStarts.push(new int[]{output.length(), level});
                    } else if (!sizeStarts.isEmpty()) {
                        int[] started = sizeStarts.pop();
                        // An empty sized run gets no span.
                        if (started[0] < output.length()) {
                            output.setSpan(new FontSizeSpan(started[1]), started[0], output.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        };
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Every image starts as the grey placeholder; the real images are loaded after
                // setText below.
                return placeholder();
            }
        };
        // The input is rewritten before parsing: sized font tags gain handler tags, and left or
        // right alignment becomes start or end. Compact mode separates block elements with single
        // line breaks.
        Spanned parsed = HtmlCompat.fromHtml(html == null ? "" : markAlignments(markFontSizes(html)),
                HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler);
        SpannableStringBuilder content = new SpannableStringBuilder(parsed);
        // Block elements leave a line break at the very end.
        while (content.length() > 0 && content.charAt(content.length() - 1) == '\n') {
            content.delete(content.length() - 1, content.length());
        }
        convertBullets(content, orderedRanges);

        // setText runs with restoring set, so the watcher neither snapshots nor applies typing
        // styles; clearing both stacks keeps undo from going back past this content.
        restoring = true;
        setText(content);
        restoring = false;
        undoStack.clear();
        redoStack.clear();
        Editable text = getText();
        // Loading starts from the spans now in the editor's text, where onResourceReady looks them
        // up.
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            loadImage(span);
        }
        setSelection(text.length());
    }

    /**
     * Turns the parser's bullets into this editor's list items, numbered inside an ol.
     */
    private void convertBullets(SpannableStringBuilder content, List<int[]> orderedRanges) {
        for (BulletSpan bullet : content.getSpans(0, content.length(), BulletSpan.class)) {
            int start = content.getSpanStart(bullet);
            int end = Math.min(content.getSpanEnd(bullet), content.length());
            content.removeSpan(bullet);
            boolean ordered = false;
            for (int[] range : orderedRanges) {
                // A bullet is numbered when it starts inside any recorded ol range; other items
                // stay bullets.
                ordered |= start >= range[0] && start < range[1];
            }
            int paragraphStart = paragraphStart(content, start);
            // The list span is widened to whole paragraphs: from the line start to just past the
            // line break found from end - 1, or to the text end, as SPAN_PARAGRAPH needs.
            int paragraphEnd = TextUtils.indexOf(content, '\n', Math.max(paragraphStart, end - 1));
            paragraphEnd = paragraphEnd < 0 ? content.length() : paragraphEnd + 1;
            content.setSpan(new ListSpan(ordered, listMargin()), paragraphStart, paragraphEnd, Spanned.SPAN_PARAGRAPH);
        }
    }

    /**
     * Html reads text-align start/center/end only, so left and right are renamed.
     */
    private static String markAlignments(String html) {
        // Example: style="text-align: right" becomes style="text-align:end".
        return TEXT_ALIGN_RIGHT.matcher(TEXT_ALIGN_LEFT.matcher(html).replaceAll("text-align:start"))
                .replaceAll("text-align:end");
    }

    /**
     * Html does not read font sizes, so a sized font tag also gets a fontsizeN tag for the tag
     * handler.
     */
    private static String markFontSizes(String html) {
        Matcher matcher = FONT_TAG.matcher(html);
        StringBuffer out = new StringBuffer();
        Deque<String> closers = new ArrayDeque<>();
        // Each font tag is copied back unchanged. A sized opening tag is followed by a fontsizeN
        // tag, and its closer, kept on a stack, closes fontsizeN before the font. Example: <font
        // size="5">x</font> becomes <font size="5"><fontsize5>x</fontsize5></font>.
        while (matcher.find()) {
            // An empty replacement copies the text before the match and drops the tag, which is
            // written back below.
            matcher.appendReplacement(out, "");
            if (matcher.group(1).isEmpty()) {
                String open = matcher.group();
                String close = "</font>";
                Matcher size = SIZE_ATTR.matcher(matcher.group(2));
                if (size.find()) {
                    // Level 0 is clamped to 1, and 8 or 9 to 7.
                    int level = Math.max(1, Math.min(7, size.group(1).charAt(0) - '0'));
                    open = open + "<fontsize" + level + ">";
                    close = "</fontsize" + level + ">" + close;
                }
                out.append(open);
                closers.push(close);
            } else {
                // A closing font tag with no opener left is dropped.
                out.append(closers.isEmpty() ? "" : closers.pop());
            }
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /**
     * The content as HTML: plain paragraphs end with br, aligned ones are divs with text-align,
     * list items go into ol/ul.
     */
    public String getHtml() {
        Editable text = getText();
        StringBuilder html = new StringBuilder();
        int length = text.length();
        String openList = null;
        int start = 0;
        while (true) {
            // Each pass writes one paragraph, from start to the next line break or the text end.
            int end = TextUtils.indexOf(text, '\n', start);
            boolean last = end < 0;
            if (last) {
                end = length;
            }
            ListSpan list = paragraphSpan(text, start, ListSpan.class);
            AlignmentSpan alignment = paragraphSpan(text, start, AlignmentSpan.class);
            String listTag = list == null ? null : (list.ordered ? "ol" : "ul");
            // When the list kind differs from the open one, the old ol or ul is closed and a new
            // one opened, so consecutive items of one kind share an element.
            if (listTag == null ? openList != null : !listTag.equals(openList)) {
                if (openList != null) {
                    html.append("</").append(openList).append('>');
                }
                if (listTag != null) {
                    html.append('<').append(listTag).append('>');
                }
                openList = listTag;
            }
            String align = alignment == null ? null : cssAlign(alignment.getAlignment());
            String style = align == null ? "" : " style=\"text-align:" + align + ";\"";
            if (listTag != null) {
                html.append("<li").append(style).append('>');
                appendInline(html, text, start, end);
                html.append("</li>");
            } else if (align != null) {
                html.append("<div").append(style).append('>');
                appendInline(html, text, start, end);
                html.append("</div>");
            } else {
                appendInline(html, text, start, end);
                // Plain paragraphs are separated by br, and the last gets none. Example: "a\nb"
                // gives "a<br>b".
                if (!last) {
                    html.append("<br>");
                }
            }
            if (last) {
                break;
            }
            start = end + 1;
        }
        // Closes a list still open at the end of the text.
        if (openList != null) {
            html.append("</").append(openList).append('>');
        }
        return html.toString();
    }

    /**
     * ALIGN_NORMAL and any other value give null, which writes no style attribute.
     */
    private static String cssAlign(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            return "center";
        }
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            return "right";
        }
        return null;
    }

    /**
     * Writes [start, end) as runs that each carry one set of inline styles.
     */
    private static void appendInline(StringBuilder html, Spanned text, int start, int end) {
        int runStart = start;
        while (runStart < end) {
            // Runs end wherever any inline span starts or ends, so every character in a run has
            // the same styles; image spans count too, so an image forms its own run.
            int runEnd = text.nextSpanTransition(runStart, end, CharacterStyle.class);
            boolean bold = hasStyle(text, runStart, KIND_BOLD);
            boolean italic = hasStyle(text, runStart, KIND_ITALIC);
            boolean underline = hasStyle(text, runStart, KIND_UNDERLINE);
            int size = fontSizeAt(text, runStart);
            ImageSpan[] images = text.getSpans(runStart, runEnd, ImageSpan.class);
            if (images.length > 0) {
                // Images are written bare.
                for (ImageSpan image : images) {
                    // The source is HTML-encoded, so a quote in a url is written as an entity.
                    html.append("<img src=\"").append(TextUtils.htmlEncode(String.valueOf(image.getSource()))).append('"');
                    if (image instanceof RichImageSpan && !TextUtils.isEmpty(((RichImageSpan) image).alt)) {
                        html.append(" alt=\"").append(TextUtils.htmlEncode(((RichImageSpan) image).alt)).append('"');
                    }
                    html.append('>');
                }
                runStart = runEnd;
                continue;
            }
            // Tags open in the order b, i, u, font and close in reverse, because each closer is
            // inserted at the front. Example: bold underlined text gives <b><u>text</u></b>.
            StringBuilder close = new StringBuilder();
            if (bold) {
                html.append("<b>");
                close.insert(0, "</b>");
            }
            if (italic) {
                html.append("<i>");
                close.insert(0, "</i>");
            }
            if (underline) {
                html.append("<u>");
                close.insert(0, "</u>");
            }
            if (size > 0) {
                html.append("<font size=\"").append(size).append("\">");
                close.insert(0, "</font>");
            }
            for (int i = runStart; i < runEnd; i++) {
                char c = text.charAt(i);
                // Within a run, each space after another space becomes &nbsp;, so the spacing
                // survives HTML; the first stays plain. Example: "a   b" gives "a &nbsp;&nbsp;b".
                if (c == ' ' && i > runStart && text.charAt(i - 1) == ' ') {
                    html.append("&nbsp;");
                } else if (c != IMAGE_CHAR) {
                    html.append(TextUtils.htmlEncode(String.valueOf(c)));
                }
            }
            html.append(close);
            runStart = runEnd;
        }
    }

    // ---------------------------------------------------------------- spans

    /**
     * Text size for an HTML font size level (1 to 7).
     */
    static final class FontSizeSpan extends RelativeSizeSpan {
        final int level;

        FontSizeSpan(int level) {
            // The level is clamped to 1..7 before indexing, so 3 gives scale 1 and 7 gives 3.
            super(FONT_SCALES[Math.max(1, Math.min(7, level)) - 1]);
            this.level = Math.max(1, Math.min(7, level));
        }
    }

    /**
     * An image with the url it came from and its alt text.
     */
    static final class RichImageSpan extends ImageSpan {
        final String alt;

        RichImageSpan(Drawable drawable, String source, String alt) {
            // ALIGN_BOTTOM lines the image up with the bottom of its line.
            super(drawable, source, ImageSpan.ALIGN_BOTTOM);
            // A null alt is stored as an empty string, which getHtml leaves out.
            this.alt = alt == null ? "" : alt;
        }
    }

    /**
     * A list item: a bullet, or the item's number counted over the ordered items directly above.
     */
    static final class ListSpan implements LeadingMarginSpan {
        final boolean ordered;
        final int margin;

        ListSpan(boolean ordered, int margin) {
            this.ordered = ordered;
            this.margin = margin;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // Every line of the item gets the same margin, so wrapped lines line up with the
            // first.
            return margin;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                      CharSequence text, int start, int end, boolean first, Layout layout) {
            // The marker is drawn only on the item's first line.
            if (!first || !(text instanceof Spanned)) {
                return;
            }
            String marker = ordered ? number((Spanned) text, start) + "." : "\u2022";
            // The layout hands this paint to other drawing as well, so its alignment is put back
            // afterwards.
            Paint.Align oldAlign = p.getTextAlign();
            p.setTextAlign(Paint.Align.CENTER);
            // x is the margin edge and dir its direction, so the marker is centred in the margin,
            // half the margin from x.
            c.drawText(marker, x + dir * margin / 2f, baseline, p);
            p.setTextAlign(oldAlign);
        }

        /**
         * Walks up paragraph by paragraph and stops at the first that is not an ordered item.
         * Example: three ordered items in a row show 1., 2., 3.; a plain line between them
         * restarts the count at 1.
         */
        private static int number(Spanned text, int paragraphStart) {
            int number = 1;
            int start = paragraphStart;
            while (start > 0) {
                int previous = paragraphStart(text, start - 1);
                ListSpan span = paragraphSpan(text, previous, ListSpan.class);
                if (span == null || !span.ordered) {
                    break;
                }
                number++;
                start = previous;
            }
            return number;
        }
    }
}
