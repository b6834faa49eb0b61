// Stand-in for IndexableRecyclerView (YoKeyword) IndexableLayout.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A list grouped by the first letter of each entry's index field (A-Z, everything else under
 * "#", last), each group under a title row, with a letter bar on the right that jumps to a group.
 */
public class IndexableLayout extends FrameLayout {
    private static final int TYPE_TITLE = 2147483646;
    private static final int TYPE_CONTENT = 2147483645;

    private final RecyclerView mRecy;
    private final LinearLayout mIndexBar;
    private IndexableAdapter mAdapter;
    /** Rows: a String for a title, an Entry for a content row. */
    private final List<Object> mRows = new ArrayList<>();

    private static final class Entry {
        final IndexableEntity entity;
        final int originalPosition;
        final String pinyin;
        final String letter;

        Entry(IndexableEntity entity, int originalPosition) {
            this.entity = entity;
            this.originalPosition = originalPosition;
            String index = entity.getFieldIndexBy();
            // The index text is used as given, with none of the library's conversion of Chinese
            // characters to pinyin. So an entry whose text starts with a Chinese character, or
            // with anything other than a Latin letter, is filed under "#". The trimmed text itself
            // is what later reaches setFieldPinyinIndexBy.
            this.pinyin = index == null ? "" : index.trim();
            char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            this.letter = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
        }
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecy = new RecyclerView(context);
        mRecy.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecy, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        mIndexBar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                int count = mIndexBar.getChildCount();
                if (count > 0 && mIndexBar.getHeight() > 0) {
                    int i = (int) (event.getY() / mIndexBar.getHeight() * count);
                    scrollToLetter(((TextView) mIndexBar.getChildAt(Math.max(0, Math.min(count - 1, i)))).getText().toString());
                }
                return true;
            }
            return event.getAction() == MotionEvent.ACTION_UP;
        });
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecy.getLayoutManager();
    }

    /** A grid gives title rows the whole width. */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < mRows.size() && mRows.get(position) instanceof String ? grid.getSpanCount() : 1;
                }
            });
        }
        mRecy.setLayoutManager(layoutManager);
    }

    public IndexableAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(IndexableAdapter adapter) {
        mAdapter = adapter;
        adapter.setObserver(this::rebuild);
        mRecy.setAdapter(new RowAdapter());
        rebuild();
    }

    private void rebuild() {
        mRows.clear();
        List<Entry> entries = new ArrayList<>();
        @SuppressWarnings("unchecked") List<? extends IndexableEntity> items = mAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Entry e = new Entry(items.get(i), i);
            e.entity.setFieldPinyinIndexBy(e.pinyin);
            entries.add(e);
        }
        Collections.sort(entries, (a, b) -> {
            if (!a.letter.equals(b.letter)) {
                if (a.letter.equals("#")) return 1;
                if (b.letter.equals("#")) return -1;
                return a.letter.compareTo(b.letter);
            }
            return a.pinyin.toLowerCase(Locale.ROOT).compareTo(b.pinyin.toLowerCase(Locale.ROOT));
        });
        mIndexBar.removeAllViews();
        String last = null;
        for (Entry e : entries) {
            if (!e.letter.equals(last)) {
                last = e.letter;
                mRows.add(last);
                TextView letter = new TextView(getContext());
                letter.setText(last);
                letter.setTextSize(11);
                letter.setTextColor(Color.GRAY);
                letter.setGravity(Gravity.CENTER);
                letter.setPadding(12, 2, 12, 2);
                mIndexBar.addView(letter);
            }
            mRows.add(e);
        }
        if (mRecy.getAdapter() != null) mRecy.getAdapter().notifyDataSetChanged();
    }

    private void scrollToLetter(String letter) {
        int position = mRows.indexOf(letter);
        if (position < 0) return;
        RecyclerView.LayoutManager lm = mRecy.getLayoutManager();
        if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        else mRecy.scrollToPosition(position);
    }

    @SuppressWarnings("unchecked")
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return mRows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return mAdapter.onCreateTitleViewHolder(parent);
            final RecyclerView.ViewHolder holder = mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                IndexableAdapter.OnItemContentClickListener l = mAdapter.getOnItemContentClickListener();
                if (l == null || position == RecyclerView.NO_POSITION) return;
                Entry e = (Entry) mRows.get(position);
                l.onItemClick(v, e.originalPosition, position, e.entity);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = mRows.get(position);
            if (row instanceof String) mAdapter.onBindTitleViewHolder(holder, (String) row);
            else mAdapter.onBindContentViewHolder(holder, ((Entry) row).entity);
        }
    }
}
