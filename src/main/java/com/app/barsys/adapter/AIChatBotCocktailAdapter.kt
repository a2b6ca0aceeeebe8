/*
 * Shows the AI chat's cocktail suggestions as a list, each row giving a recipe's name and its
 * about text. Every row gets a view holder built through view binding, and all holders share the
 * same click callback. Binding a row reads the CocktailAction at that position and passes its
 * recipe to the holder.
 */
package com.app.barsys.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.barsys.CocktailAction
import com.app.barsys.Recipe
import com.app.barsys.databinding.ItemCocktailBinding

class AIChatBotCocktailAdapter(
    private val suggestions: ArrayList<CocktailAction>,
    private val onSuggestionClick: (String) -> Unit
) : RecyclerView.Adapter<AIChatBotCocktailAdapter.AIChatBotCocktailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AIChatBotCocktailViewHolder {
        val binding = ItemCocktailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AIChatBotCocktailViewHolder(binding, onSuggestionClick)
    }

    override fun onBindViewHolder(holder: AIChatBotCocktailViewHolder, position: Int) {
        val item = suggestions[position]
        holder.bind(item.recipe)
    }

    override fun getItemCount(): Int = suggestions.size

    class AIChatBotCocktailViewHolder(private val binding: ItemCocktailBinding, private val clickListener: (String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: Recipe) {
           binding.cocktailName.text = message.name
           binding.cocktailIngredients.text = message.about
            // Tapping a row sends only the recipe name to the callback, not the whole recipe.
            binding.root.setOnClickListener {
                clickListener(message.name)
            }
        }
    }
}
