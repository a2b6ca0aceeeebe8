/*
 * Lists plain text prompts for the AI chat, one tappable row per string. Each holder is built
 * through view binding and gets the shared click callback. Binding writes the string into the row,
 * and tapping the row sends that same string back.
 */
package com.app.barsys.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.databinding.ItemSuggestionAiChatBinding

class AIChatSuggestionAdapter(
    private val suggestions: List<String>,
    private val onSuggestionClick: (String) -> Unit
) : RecyclerView.Adapter<AIChatSuggestionAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = ItemSuggestionAiChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding, onSuggestionClick)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    override fun getItemCount(): Int = suggestions.size

    class SuggestionViewHolder(private val binding: ItemSuggestionAiChatBinding, private val clickListener: (String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
            binding.tvSuggestion.text = message
            // The listener is set again on every bind, so a recycled row reports the string it
            // shows now, not the one it showed before.
            binding.root.setOnClickListener {
                clickListener(message)
            }
        }
    }
}
