/*
 * Shows a chat history as a list with two kinds of row, routing each AIChatBotResponse by its
 * isUserMessage flag to a user row or an assistant row. getItemViewType picks the type code,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to
 * whichever holder class it receives. User rows show optional text and an optional image, and
 * assistant rows fill a nested list of cocktail suggestions from the item's actions.
 */
package com.app.barsys.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.barsys.AIChatBotResponse
import com.app.barsys.databinding.ItemAssistantChatMultiviewBinding
import com.app.barsys.databinding.ItemUserChatViewBinding
import com.bumptech.glide.Glide

class AiChatbotAdapter(private val context: Context, private val chatList: List<AIChatBotResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only these two codes are ever returned by getItemViewType, so any code other than 1 falls
     * through to the assistant layout in onCreateViewHolder.
     */
    private val VIEW_TYPE_USER = 1
    private val VIEW_TYPE_BOT = 2

    override fun getItemViewType(position: Int): Int {
        return if (chatList[position].isUserMessage) VIEW_TYPE_USER else VIEW_TYPE_BOT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_USER) {
            val binding = ItemUserChatViewBinding.inflate(LayoutInflater.from(context), parent, false)
             UserMessageViewHolder(binding)
        } else {
            val binding = ItemAssistantChatMultiviewBinding.inflate(LayoutInflater.from(context), parent, false)
             BotMessageViewHolder(binding)
        }
    }

    override fun getItemCount():Int {
        return chatList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = chatList[position]
        if (holder is UserMessageViewHolder) {
            holder.bind(message)
        } else if (holder is BotMessageViewHolder) {
            holder.bind(message)
        }
    }

    inner class UserMessageViewHolder(private val binding: ItemUserChatViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: AIChatBotResponse) {
            println("Cocktail==> ${message.userMessage}")
            // An empty message hides the text view and an empty URL hides the image, so a message
            // with only an image shows just the picture; both branches set visibility because
            // recycled rows keep the previous item's state.
            if(message.userMessage.isNotEmpty()){
                binding.tvUserMessage.visibility=View.VISIBLE
                binding.tvUserMessage.text = message.userMessage
            }else{
                binding.tvUserMessage.visibility=View.GONE
            }
            if(message.imageUrl.isNotEmpty()){
                binding.imgUserUpload.visibility=View.VISIBLE
                Glide.with(binding.imgUserUpload.context) // Get context from the ImageView
                    .load(message.imageUrl) // Load image URL from the message model
                    .into(binding.imgUserUpload)
            }else{
                binding.imgUserUpload.visibility=View.GONE

            }
        }
    }

    inner class BotMessageViewHolder( private val binding: ItemAssistantChatMultiviewBinding) : RecyclerView.ViewHolder(binding.root) {
       fun bind(message: AIChatBotResponse) {
           binding.tvCocktailIdeasHdr.text="Cocktail Ideas Based on Available Ingredients"
             // A new nested adapter is built on every bind, so a recycled row never shows an
             // earlier message's actions; the selection callback only prints the choice.
             val adapter = AIChatBotCocktailAdapter(message.actions) { selectedCocktail ->
                println("You selected: $selectedCocktail")
             }
             binding.rvCocktailList.adapter = adapter
       }
    }
}
