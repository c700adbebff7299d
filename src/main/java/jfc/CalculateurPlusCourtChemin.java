package jfc;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Calcule un plus court chemin entre deux villes avec l'algorithme de Dijkstra, 
 * les poids des arêtes étant les distances en mètres entre villes voisines 
 * (cf. méthode <b>getDistanceMetres</b> de la classe Ville).
 * 
 * @see ICalculateurPlusCourtChemin
 * @see Ville
 */
public class CalculateurPlusCourtChemin implements ICalculateurPlusCourtChemin {

	/**
	 * Dijkstra with a linear scan for the nearest city, so quadratic in the number of cities.
	 * Returns null when the arrival cannot be reached, and a single-city path when departure
	 * equals arrival.
	 */
	@Override
	public ArrayList<Ville> plusCourtChemin(ArrayList<Ville> villes, Ville villeDepart, Ville villeArrivee) {
		// Plus courte distance connue depuis la ville de départ, et ville qui précède sur ce chemin
		HashMap<Ville,Integer> distances= new HashMap<>();
		HashMap<Ville,Ville> villesPrecedentes= new HashMap<>();
		// Villes dont la plus courte distance n'est pas encore définitive
		ArrayList<Ville> villesATraiter= new ArrayList<>(villes);
		
		distances.put(villeDepart, 0);
		
		while(!villesATraiter.isEmpty()) {
			// Choisit la ville à traiter la plus proche de la ville de départ
			Ville villeProche=null;
			for(Ville v: villesATraiter) {
				// The strict comparison keeps the earliest city in list order when distances are
				// tied.
				if(distances.containsKey(v) && (villeProche==null || distances.get(v)<distances.get(villeProche))) {
					villeProche=v;
				}
			}
			// Les villes restantes ne sont pas atteignables depuis la ville de départ
			if(villeProche==null) {
				break;
			}
			// Once removed, a city's distance is final. This holds only because metre distances
			// are never negative.
			villesATraiter.remove(villeProche);
			
			for(Ville villeVoisine: villeProche.getVillesVoisines()) {
				// This test also skips neighbours absent from villes, so the search never leaves
				// the given list.
				if(villesATraiter.contains(villeVoisine)) {
					int distance= distances.get(villeProche)+villeProche.getDistanceMetres(villeVoisine);
					if(!distances.containsKey(villeVoisine) || distance<distances.get(villeVoisine)) {
						distances.put(villeVoisine, distance);
						villesPrecedentes.put(villeVoisine, villeProche);
					}
				}
			}
		}
		
		if(!distances.containsKey(villeArrivee)) {
			return null;
		}
		
		// Remonte le chemin de la ville d'arrivée jusqu'à la ville de départ
		ArrayList<Ville> chemin= new ArrayList<>();
		// The departure has no predecessor, so the walk stops there and the path begins with it.
		for(Ville v=villeArrivee; v!=null; v=villesPrecedentes.get(v)) {
			chemin.add(0, v);
		}
		return chemin;
	}
}
