/*
 * Displays chat messages, picking a sender or a receiver layout for each row. getItemViewType maps
 * each message to SENDER or RECIPIENT, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the sub-holder for that type. New messages arrive through refillAdapter,
 * which appends to the shared list and animates the single insertion. The sender's avatar comes
 * from the saved "user_image" preference, while every received row uses the one profile_pic passed
 * at construction.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.jw.R;
import com.bs.jw.model.MessageChatModel;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Chat list with two row layouts. Messages flagged 0 by getSenderOrRecipient use the sender layout;
 * every other value uses the receiver layout.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MyViewHolder> {

    /**
     * These values are both what getItemViewType returns and the keys of the switches in
     * onCreateViewHolder and onBindViewHolder, so all three must stay in step.
     */
    private static final int SENDER = 0;
    private static final int RECIPIENT = 1;
    /**
     * The caller's list, kept by reference: refillAdapter appends to it and every bind reads from
     * it.
     */
    private List<MessageChatModel> mListOfFireChat;
    private Context mContext;
    /**
     * Avatar source for received messages; an empty string selects the local username icon
     * instead. It must be non-null, otherwise isEmpty throws inside configureRecipientView's try
     * block and the avatar load is skipped.
     */
    private String profile_pic;

    public ChatMessageAdapter(Context context, List<MessageChatModel> listOfFireChat, String profile_pic) {
        mContext = context;
        mListOfFireChat = listOfFireChat;
        this.profile_pic = profile_pic;
    }

    /**
     * Appends to the end, then reports the insertion at the new last index. With 4 messages, the
     * new one lands at index 4 and notifyItemInserted(4) runs, so only that row is bound.
     */
    public void refillAdapter(MessageChatModel listofFireChat) {
        mListOfFireChat.add(listofFireChat);
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        switch (viewType) {
            case SENDER:
                v = inflater.inflate(R.layout.itemview_sender, parent, false);
                break;
            case RECIPIENT:
                v = inflater.inflate(R.layout.itemview_receiver, parent, false);
                break;
            default:
                v = inflater.inflate(R.layout.itemview_sender, parent, false);
                break;
        }
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // getItemViewType() here is the type RecyclerView passed to onCreateViewHolder for this
        // holder, so the chosen sub-holder matches the layout that was inflated.
        switch (holder.getItemViewType()) {
            case SENDER:
                configureSenderView(holder.viewHolderSender, position);
                break;
            case RECIPIENT:
                configureRecipientView(holder.viewHolderRecipient, position);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (mListOfFireChat.get(position).getSenderOrRecipient() == 0)
            return SENDER;
        else
            return RECIPIENT;
    }

    @Override
    public int getItemCount() {
        return mListOfFireChat.size();
    }

    /**
     * Fills a sent message with the text and time from the model. The avatar comes from the
     * "user_image" preference, or from the local username icon when that preference is empty. Any
     * exception is caught and printed, so one bad row does not stop the list from binding.
     */
    private void configureSenderView(MyViewHolder.ViewHolderSender viewHolder, int position) {
        try {
            MessageChatModel model = mListOfFireChat.get(position);
            String message = model.getMessage();
            String strTime = model.getTime();

            viewHolder.getTxt_sender_message().setText(message);
            viewHolder.getTxt_sender_time().setText(strTime);
            if (!AppConstant.getPreferenceText("user_image").isEmpty()) {
                Picasso.with(mContext).load(AppConstant.getPreferenceText("user_image")).fit().into(viewHolder.getImage_sender());
            } else {
                Picasso.with(mContext).load(R.drawable.username_icon).fit().into(viewHolder.getImage_sender());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Mirrors configureSenderView for received messages but takes the avatar from profile_pic, so
     * every received row shows the same picture. Exceptions here are caught without being printed.
     */
    private void configureRecipientView(MyViewHolder.ViewHolderRecipient viewHolder, int position) {
        try {
            MessageChatModel model = mListOfFireChat.get(position);
            String message = model.getMessage();
            String strTime = model.getTime();

            viewHolder.getTxt_reciever_message().setText(message);
            viewHolder.getTxt_reciever_time().setText(strTime);
            if (!profile_pic.isEmpty()) {
                Picasso.with(mContext).load(profile_pic).fit().into(viewHolder.getImage_receiver());
            } else {
                Picasso.with(mContext).load(R.drawable.username_icon).fit().into(viewHolder.getImage_receiver());
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Every holder builds both sub-holders over the same item view, whichever layout was inflated.
     * The sub-holder whose ids are absent from that layout gets null views from findViewById.
     * onBindViewHolder never touches that sub-holder, because it uses only the one that matches
     * the view type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView item;
        public ViewHolderSender viewHolderSender;
        public ViewHolderRecipient viewHolderRecipient;


        public MyViewHolder(View itemView) {
            super(itemView);

            viewHolderSender = new ViewHolderSender(itemView);
            viewHolderRecipient = new ViewHolderRecipient(itemView);
        }

        /**
         * Caches the views of the sender layout so that configureSenderView reaches them through
         * getters instead of repeated lookups.
         */
        public class ViewHolderSender {

            View view;

            private LinearLayout linear_sender;

            private CircleImageView image_sender;

            private AppCompatTextView txt_sender_message;

            private AppCompatTextView txt_sender_time;

            public ViewHolderSender(View view) {
                this.view = view;
                this.linear_sender = view.findViewById(R.id.linear_sender);
                this.image_sender = view.findViewById(R.id.image_sender);
                this.txt_sender_message = view.findViewById(R.id.txt_sender_message);
                this.txt_sender_time = view.findViewById(R.id.txt_sender_time);

            }

            public LinearLayout getLinear_sender() {
                return linear_sender;
            }

            public void setLinear_sender(LinearLayout linear_sender) {
                this.linear_sender = linear_sender;
            }

            public CircleImageView getImage_sender() {
                return image_sender;
            }

            public void setImage_sender(CircleImageView image_sender) {
                this.image_sender = image_sender;
            }

            public AppCompatTextView getTxt_sender_message() {
                return txt_sender_message;
            }

            public void setTxt_sender_message(AppCompatTextView txt_sender_message) {
                this.txt_sender_message = txt_sender_message;
            }

            public AppCompatTextView getTxt_sender_time() {
                return txt_sender_time;
            }

            public void setTxt_sender_time(AppCompatTextView txt_sender_time) {
                this.txt_sender_time = txt_sender_time;
            }
        }

        /**
         * Plays the same role for the receiver layout, read by configureRecipientView.
         */
        public class ViewHolderRecipient {

            View view;

            private LinearLayout linear_reciever;

            private CircleImageView image_receiver;

            private AppCompatTextView txt_reciever_message;

            private AppCompatTextView txt_reciever_time;

            public ViewHolderRecipient(View view) {
                this.view = view;
                this.linear_reciever = view.findViewById(R.id.linear_reciever);
                this.image_receiver = view.findViewById(R.id.image_receiver);
                this.txt_reciever_message = view.findViewById(R.id.txt_reciever_message);
                this.txt_reciever_time = view.findViewById(R.id.txt_reciever_time);
            }

            public LinearLayout getLinear_reciever() {
                return linear_reciever;
            }

            public void setLinear_reciever(LinearLayout linear_reciever) {
                this.linear_reciever = linear_reciever;
            }

            public CircleImageView getImage_receiver() {
                return image_receiver;
            }

            public void setImage_receiver(CircleImageView image_receiver) {
                this.image_receiver = image_receiver;
            }

            public AppCompatTextView getTxt_reciever_message() {
                return txt_reciever_message;
            }

            public void setTxt_reciever_message(AppCompatTextView txt_reciever_message) {
                this.txt_reciever_message = txt_reciever_message;
            }

            public AppCompatTextView getTxt_reciever_time() {
                return txt_reciever_time;
            }

            public void setTxt_reciever_time(AppCompatTextView txt_reciever_time) {
                this.txt_reciever_time = txt_reciever_time;
            }
        }
    }
}
