/*
 * Lists requests made on posts, each row showing the requester's name, the post title, a profile
 * picture, and accept and reject icons. The adapter does no accepting or deleting itself. Taps
 * hand the post id, request id and requesting user id to the Delete_req callback given to the
 * constructor. updateList swaps in a new list and redraws every row.
 */
package com.bs.jw.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bs.jw.R;
import com.bs.jw.response.RequestListResponse;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<RequestListResponse.Request> data ;
    /**
     * Called on each accept or reject tap, so it must not be null.
     */
    private Delete_req delete_req;

    public RequestAdapter(Context mContext, ArrayList<RequestListResponse.Request> data, Delete_req delete_req) {
        this.mContext = mContext;
        this.data = data;
        this.delete_req = delete_req;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_request, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Replaces the list reference rather than copying into it, then notifies a full change, so
     * item positions and count follow the new list.
     */
    public void updateList(ArrayList<RequestListResponse.Request> publicProducts)
    {
        data = publicProducts;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txt_address.setText(data.get(position).getUserName());
        // Shows the post title after the fixed prefix "For :", e.g. "For :Bike".
        holder.txt_for.setText("For :"+data.get(position).getPostTitle());
        Picasso.with(mContext).load(data.get(position).getProfilePic()).fit().placeholder(R.drawable.username_icon).into(holder.img_profile);
        holder.img_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Arguments go in the order post id, request id, requester user id, matching the
                // parameter order of acc and del.
                delete_req.acc(data.get(position).getPostId(),data.get(position).getRequestId(),data.get(position).getRequestuserid());
            }
        });

        holder.img_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete_req.del(data.get(position).getPostId(),data.get(position).getRequestId(),data.get(position).getRequestuserid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_address, txt_for;
        AppCompatImageView img_reject, img_accept;
        CircleImageView img_profile;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt_address = itemView.findViewById(R.id.txt_address);
            txt_for = itemView.findViewById(R.id.txt_for);
            img_reject = itemView.findViewById(R.id.img_reject);
            img_accept = itemView.findViewById(R.id.img_accept);
            img_profile = itemView.findViewById(R.id.img_profile);
        }
    }

    /**
     * Callback for the two row actions: del is called for the reject icon and acc for the accept
     * icon, each with the same three ids.
     */
    public interface Delete_req{
        void del(String post_id,String request_id,String user_id);

        void acc(String post_id,String request_id,String user_id);
    }
}
